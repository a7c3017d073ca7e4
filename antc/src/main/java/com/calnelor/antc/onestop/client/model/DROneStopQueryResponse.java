/*
 * Inherits code, message and untyped result from AntcOnestopResponse, adding no fields.
 */
package com.calnelor.antc.onestop.client.model;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "查询一站式注册响应")
public class DROneStopQueryResponse extends AntcOnestopResponse {
}
