package com.calnelor.antc.bill.client.model;

/**
 * 业务单明细信息列表返回对象
 */
public class BusinessBillItemResponse extends BillCommonResponse {
}
