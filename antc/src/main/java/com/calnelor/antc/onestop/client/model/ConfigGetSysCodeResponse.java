/*
 * Adds nothing; code, message and untyped result come from AntcOnestopResponse.
 */
package com.calnelor.antc.onestop.client.model;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "获取小代码响应")
public class ConfigGetSysCodeResponse extends AntcOnestopResponse {
}
