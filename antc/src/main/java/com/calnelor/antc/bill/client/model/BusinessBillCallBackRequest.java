package com.calnelor.antc.bill.client.model;

import io.swagger.annotations.ApiModel;

/**
 * 业务单导出回调入参对象. Nothing names its fields, so it has none;
 * with the class annotation Jackson writes it as {} instead of failing on an empty bean.
 */
@ApiModel(description = "业务单导出回调入参对象")
public class BusinessBillCallBackRequest {
}
