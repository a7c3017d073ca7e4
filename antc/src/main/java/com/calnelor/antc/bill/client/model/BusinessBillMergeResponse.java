package com.calnelor.antc.bill.client.model;

/**
 * 业务单组合合并返回对象
 */
public class BusinessBillMergeResponse extends BillCommonResponse {
}
