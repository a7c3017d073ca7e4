/*
 * Without fields, Jackson writes this body as {} because of its annotation.
 */
package com.calnelor.antc.onestop.client.model;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "单点入驻参数加密请求")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RsaRegistDataRequest {

}
