/*
 * Declares nothing, so the request is serialized as an empty {} object.
 */
package com.calnelor.antc.onestop.client.model;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "同步支付状态请求")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DRSyncFeePayStatusRequest {

}
