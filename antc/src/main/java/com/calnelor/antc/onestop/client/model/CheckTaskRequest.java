/*
 * Holds no fields; Jackson writes it as {} because it carries a class annotation.
 */
package com.calnelor.antc.onestop.client.model;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "领取任务参数")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CheckTaskRequest {

}
