/*
 * Same shape as AntcOnestopResponse, with no further fields added.
 */
package com.calnelor.antc.onestop.client.model;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "合并公司服务包响应")
public class TCMergeServicePackageResponse extends AntcOnestopResponse {
}
