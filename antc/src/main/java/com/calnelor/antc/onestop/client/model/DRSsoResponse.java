/*
 * Adds no fields; the answer sits in the untyped result of AntcOnestopResponse.
 */
package com.calnelor.antc.onestop.client.model;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "新单点注册跳转响应")
public class DRSsoResponse extends AntcOnestopResponse {
}
