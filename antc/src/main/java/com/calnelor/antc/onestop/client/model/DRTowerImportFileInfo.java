/*
 * No fields; with the Jackson annotation it serializes to {} without failing.
 */
package com.calnelor.antc.onestop.client.model;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "上传文件信息")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DRTowerImportFileInfo {

}
