package com.calnelor.antc.bill.client.model;

import io.swagger.annotations.ApiModel;

/**
 * 用户信息, carried by BillGlobalConfirmRequest. Nothing names its fields, so it has none;
 * with the class annotation Jackson writes it as {} instead of failing on an empty bean.
 */
@ApiModel(description = "用户信息")
public class UserInfo {
}
