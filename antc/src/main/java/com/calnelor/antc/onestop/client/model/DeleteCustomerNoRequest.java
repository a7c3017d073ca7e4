/*
 * Holds no properties, so Jackson sends {} for this request.
 */
package com.calnelor.antc.onestop.client.model;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "示例商超删除客商编号请求")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DeleteCustomerNoRequest {

}
