package com.calnelor.antc.cicada.client.model;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;

/**
 * The body of getSysCode. Nothing names a parameter of it, so it holds none and is sent as {}.
 */
@ApiModel(description = "获取小代码参数")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ConfigGetSysCodeRequest {
}
