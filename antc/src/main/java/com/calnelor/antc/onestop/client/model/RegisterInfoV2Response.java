/*
 * Adds nothing; callers read the registration data from the untyped result.
 */
package com.calnelor.antc.onestop.client.model;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "入驻信息响应")
public class RegisterInfoV2Response extends AntcOnestopResponse {
}
