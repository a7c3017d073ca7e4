/*
 * All of its fields are inherited from AntcOnestopResponse, with the result untyped.
 */
package com.calnelor.antc.onestop.client.model;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "一站式入驻响应")
public class DRCheckingLoginResponse extends AntcOnestopResponse {
}
