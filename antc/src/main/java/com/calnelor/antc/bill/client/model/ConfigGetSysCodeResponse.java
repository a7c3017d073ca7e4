package com.calnelor.antc.bill.client.model;

/**
 * 获取小代码返回对象
 */
public class ConfigGetSysCodeResponse extends BillCommonResponse {
}
