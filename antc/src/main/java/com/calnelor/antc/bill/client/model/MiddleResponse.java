package com.calnelor.antc.bill.client.model;

/**
 * 业务单导出回调返回对象
 */
public class MiddleResponse extends BillCommonResponse {
}
