/*
 * Has no fields; the Jackson class annotation lets it be sent as {}.
 */
package com.calnelor.antc.onestop.client.model;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "一站式入驻付款信息更新请求")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DRPaymentOneStopRequest {

}
