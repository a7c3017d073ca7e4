package com.calnelor.antc.bill.client.model;

import io.swagger.annotations.ApiModel;

/**
 * 查询条件, carried by ReceiptExportRequest. Nothing names its fields, so it has none;
 * with the class annotation Jackson writes it as {} instead of failing on an empty bean.
 */
@ApiModel(description = "查询条件")
public class SearchModel {
}
