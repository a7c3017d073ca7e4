/*
 * Reuses AntcOnestopResponse unchanged; callers read the title from the untyped result.
 */
package com.calnelor.antc.onestop.client.model;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "根据税号获取公司抬头信息响应")
public class DRGetTitleByTaxNoResponse extends AntcOnestopResponse {
}
