package com.calnelor.antc.bill.client.model;

import io.swagger.annotations.ApiModel;

/**
 * 获取小代码入参对象. Nothing names its fields, so it has none;
 * with the class annotation Jackson writes it as {} instead of failing on an empty bean.
 */
@ApiModel(description = "获取小代码入参对象")
public class ConfigGetSysCodeRequest {
}
