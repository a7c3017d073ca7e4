/*
 * With nothing declared, Jackson serializes this body as {} instead of failing.
 */
package com.calnelor.antc.onestop.client.model;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "根据税号获取公司抬头信息请求")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DRGetTitleByTaxNoRequest {

}
