/*
 * No fields are declared; the Jackson annotation lets it serialize to {}.
 */
package com.calnelor.antc.onestop.client.model;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "合并公司服务包请求")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TCMergeServicePackageRequest {

}
