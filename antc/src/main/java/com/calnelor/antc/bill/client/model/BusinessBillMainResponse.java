package com.calnelor.antc.bill.client.model;

/**
 * 业务单主信息列表返回对象
 */
public class BusinessBillMainResponse extends BillCommonResponse {
}
