/*
 * Inherits code, message and untyped result; it declares no fields of its own.
 */
package com.calnelor.antc.onestop.client.model;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "单点登录响应")
public class SsoResponse extends AntcOnestopResponse {
}
