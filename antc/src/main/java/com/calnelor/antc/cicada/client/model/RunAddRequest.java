/*
 * Wraps one RunInfo as the addRun body; NON_NULL drops an unset runInfo, so the request is then
 * sent as {}.
 */
package com.calnelor.antc.cicada.client.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The body of addRun: the monitoring record to add.
 */
@ApiModel(description = "添加监控信息参数")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RunAddRequest {
  /**
   * Null until runInfo() or setRunInfo() assigns it; Jackson writes its nested fields under the
   * "runInfo" key.
   */
  @JsonProperty("runInfo")
  private RunInfo runInfo = null;

  /**
   * 监控信息
  **/
  @JsonIgnore
  public RunAddRequest runInfo(RunInfo runInfo) {
    this.runInfo = runInfo;
    return this;
  }

  @ApiModelProperty("监控信息")
  public RunInfo getRunInfo() {
    return runInfo;
  }

  public void setRunInfo(RunInfo runInfo) {
    this.runInfo = runInfo;
  }
}
