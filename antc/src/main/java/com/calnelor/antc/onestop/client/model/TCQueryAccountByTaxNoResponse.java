/*
 * Adds no members to AntcOnestopResponse; only the Swagger description differs.
 */
package com.calnelor.antc.onestop.client.model;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "根据税号获取账号响应")
public class TCQueryAccountByTaxNoResponse extends AntcOnestopResponse {
}
