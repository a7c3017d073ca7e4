/*
 * Request body model with no fields; an instance is written as an empty object.
 */
package com.calnelor.antc.onestop.client.model;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "更新协同关系状态请求")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UpdateCoordinationStatusRequest {

}
