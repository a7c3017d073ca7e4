/*
 * Empty body, which the Jackson class annotation lets go out as {}.
 */
package com.calnelor.antc.onestop.client.model;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "更新一站式注册请求")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DRUpdateOneStopRequest {

}
