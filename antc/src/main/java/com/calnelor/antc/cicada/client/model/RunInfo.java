/*
 * Holds one record of a single method execution as a mutable bean that Jackson maps to and from
 * JSON through its fifteen annotated fields, and that Swagger describes through the getter
 * annotations. Each field has a fluent method that returns this for chaining, a plain setter with
 * the same effect, and a getter. Fields start as null, and the class-level NON_NULL rule drops any
 * field that is still null from serialized output. Value equality, hashing and the text form all
 * cover the same fifteen fields, so all three must change together when a field is added or
 * removed.
 */
package com.calnelor.antc.cicada.client.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * 监控信息
 */
@ApiModel(description = "监控信息")
@JsonInclude(JsonInclude.Include.NON_NULL)

public class RunInfo   {
  /**
   * Every field starts as null; because of the NON_NULL rule, a field that is never set is left
   * out of the JSON entirely rather than written as null.
   */
  @JsonProperty("systemEnv")
  private String systemEnv = null;

  @JsonProperty("systemName")
  private String systemName = null;

  @JsonProperty("systemIp")
  private String systemIp = null;

  @JsonProperty("traceId")
  private String traceId = null;

  @JsonProperty("parentMethodId")
  private String parentMethodId = null;

  @JsonProperty("currentMethodId")
  private String currentMethodId = null;

  @JsonProperty("clazzName")
  private String clazzName = null;

  @JsonProperty("methodName")
  private String methodName = null;

  /**
   * Boxed Long rather than long, so an unset timestamp is null and omitted from JSON instead of
   * showing up as 0; the same holds for endTimestamp.
   */
  @JsonProperty("beginTimestamp")
  private Long beginTimestamp = null;

  @JsonProperty("endTimestamp")
  private Long endTimestamp = null;

  /**
   * Kept as a String and set on its own: nothing in this class computes it from beginTimestamp and
   * endTimestamp, so a caller that changes the timestamps must update this value itself.
   */
  @JsonProperty("costInMillis")
  private String costInMillis = null;

  @JsonProperty("inputParams")
  private String inputParams = null;

  @JsonProperty("outputResult")
  private String outputResult = null;

  /**
   * Stored exactly as given; the class does not restrict it to the documented S or E values.
   */
  @JsonProperty("exeState")
  private String exeState = null;

  @JsonProperty("exeInfo")
  private String exeInfo = null;

  /**
   * Fluent setter that assigns the field and returns this so calls chain, e.g. new
   * RunInfo().traceId(t).methodName(m); every field below follows the same fluent, getter and
   * setter pattern.
   */
  @JsonIgnore
  public RunInfo systemEnv(String systemEnv) {
    this.systemEnv = systemEnv;
    return this;
  }

  /**
   * 系统环境
   * @return systemEnv
  **/
  @ApiModelProperty("系统环境")
  public String getSystemEnv() {
    return systemEnv;
  }

  /**
   * Void bean-style setter with the same effect as the fluent method; both overwrite without
   * checks and accept null.
   */
  public void setSystemEnv(String systemEnv) {
    this.systemEnv = systemEnv;
  }

  @JsonIgnore
  public RunInfo systemName(String systemName) {
    this.systemName = systemName;
    return this;
  }

  /**
   * 系统名
   * @return systemName
  **/
  @ApiModelProperty("系统名")
  public String getSystemName() {
    return systemName;
  }

  public void setSystemName(String systemName) {
    this.systemName = systemName;
  }

  @JsonIgnore
  public RunInfo systemIp(String systemIp) {
    this.systemIp = systemIp;
    return this;
  }

  /**
   * 系统IP
   * @return systemIp
  **/
  @ApiModelProperty("系统IP")
  public String getSystemIp() {
    return systemIp;
  }

  public void setSystemIp(String systemIp) {
    this.systemIp = systemIp;
  }

  @JsonIgnore
  public RunInfo traceId(String traceId) {
    this.traceId = traceId;
    return this;
  }

  /**
   * 跟踪ID
   * @return traceId
  **/
  @ApiModelProperty("跟踪ID")
  public String getTraceId() {
    return traceId;
  }

  public void setTraceId(String traceId) {
    this.traceId = traceId;
  }

  @JsonIgnore
  public RunInfo parentMethodId(String parentMethodId) {
    this.parentMethodId = parentMethodId;
    return this;
  }

  /**
   * 父方法ID
   * @return parentMethodId
  **/
  @ApiModelProperty("父方法ID")
  public String getParentMethodId() {
    return parentMethodId;
  }

  public void setParentMethodId(String parentMethodId) {
    this.parentMethodId = parentMethodId;
  }

  @JsonIgnore
  public RunInfo currentMethodId(String currentMethodId) {
    this.currentMethodId = currentMethodId;
    return this;
  }

  /**
   * 当前方法ID
   * @return currentMethodId
  **/
  @ApiModelProperty("当前方法ID")
  public String getCurrentMethodId() {
    return currentMethodId;
  }

  public void setCurrentMethodId(String currentMethodId) {
    this.currentMethodId = currentMethodId;
  }

  @JsonIgnore
  public RunInfo clazzName(String clazzName) {
    this.clazzName = clazzName;
    return this;
  }

  /**
   * 类名
   * @return clazzName
  **/
  @ApiModelProperty("类名")
  public String getClazzName() {
    return clazzName;
  }

  public void setClazzName(String clazzName) {
    this.clazzName = clazzName;
  }

  @JsonIgnore
  public RunInfo methodName(String methodName) {
    this.methodName = methodName;
    return this;
  }

  /**
   * 方法名
   * @return methodName
  **/
  @ApiModelProperty("方法名")
  public String getMethodName() {
    return methodName;
  }

  public void setMethodName(String methodName) {
    this.methodName = methodName;
  }

  @JsonIgnore
  public RunInfo beginTimestamp(Long beginTimestamp) {
    this.beginTimestamp = beginTimestamp;
    return this;
  }

  /**
   * 开始时间戳(ns)
   * @return beginTimestamp
  **/
  @ApiModelProperty("开始时间戳(ns)")
  public Long getBeginTimestamp() {
    return beginTimestamp;
  }

  public void setBeginTimestamp(Long beginTimestamp) {
    this.beginTimestamp = beginTimestamp;
  }

  @JsonIgnore
  public RunInfo endTimestamp(Long endTimestamp) {
    this.endTimestamp = endTimestamp;
    return this;
  }

  /**
   * 结束时间戳(ns)
   * @return endTimestamp
  **/
  @ApiModelProperty("结束时间戳(ns)")
  public Long getEndTimestamp() {
    return endTimestamp;
  }

  public void setEndTimestamp(Long endTimestamp) {
    this.endTimestamp = endTimestamp;
  }

  @JsonIgnore
  public RunInfo costInMillis(String costInMillis) {
    this.costInMillis = costInMillis;
    return this;
  }

  /**
   * 耗时(ms)
   * @return costInMillis
  **/
  @ApiModelProperty("耗时(ms)")
  public String getCostInMillis() {
    return costInMillis;
  }

  public void setCostInMillis(String costInMillis) {
    this.costInMillis = costInMillis;
  }

  @JsonIgnore
  public RunInfo inputParams(String inputParams) {
    this.inputParams = inputParams;
    return this;
  }

  /**
   * 入参信息
   * @return inputParams
  **/
  @ApiModelProperty("入参信息")
  public String getInputParams() {
    return inputParams;
  }

  public void setInputParams(String inputParams) {
    this.inputParams = inputParams;
  }

  @JsonIgnore
  public RunInfo outputResult(String outputResult) {
    this.outputResult = outputResult;
    return this;
  }

  /**
   * 执行结果
   * @return outputResult
  **/
  @ApiModelProperty("执行结果")
  public String getOutputResult() {
    return outputResult;
  }

  public void setOutputResult(String outputResult) {
    this.outputResult = outputResult;
  }

  @JsonIgnore
  public RunInfo exeState(String exeState) {
    this.exeState = exeState;
    return this;
  }

  /**
   * 执行状态 S-正常 E-异常
   * @return exeState
  **/
  @ApiModelProperty("执行状态 S-正常 E-异常")
  public String getExeState() {
    return exeState;
  }

  public void setExeState(String exeState) {
    this.exeState = exeState;
  }

  @JsonIgnore
  public RunInfo exeInfo(String exeInfo) {
    this.exeInfo = exeInfo;
    return this;
  }

  /**
   * 执行信息
   * @return exeInfo
  **/
  @ApiModelProperty("执行信息")
  public String getExeInfo() {
    return exeInfo;
  }

  public void setExeInfo(String exeInfo) {
    this.exeInfo = exeInfo;
  }


  /**
   * Value equality over all fifteen fields; two instances built with the same values compare
   * equal, including two untouched instances whose fields are all null.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance never equals a plain RunInfo
    // even with identical fields, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RunInfo runInfo = (RunInfo) o;
    // Objects.equals is null-safe and treats two nulls as equal; the Long timestamps compare by
    // value, not by reference.
    return Objects.equals(this.systemEnv, runInfo.systemEnv) &&
        Objects.equals(this.systemName, runInfo.systemName) &&
        Objects.equals(this.systemIp, runInfo.systemIp) &&
        Objects.equals(this.traceId, runInfo.traceId) &&
        Objects.equals(this.parentMethodId, runInfo.parentMethodId) &&
        Objects.equals(this.currentMethodId, runInfo.currentMethodId) &&
        Objects.equals(this.clazzName, runInfo.clazzName) &&
        Objects.equals(this.methodName, runInfo.methodName) &&
        Objects.equals(this.beginTimestamp, runInfo.beginTimestamp) &&
        Objects.equals(this.endTimestamp, runInfo.endTimestamp) &&
        Objects.equals(this.costInMillis, runInfo.costInMillis) &&
        Objects.equals(this.inputParams, runInfo.inputParams) &&
        Objects.equals(this.outputResult, runInfo.outputResult) &&
        Objects.equals(this.exeState, runInfo.exeState) &&
        Objects.equals(this.exeInfo, runInfo.exeInfo);
  }

  /**
   * Hashes the same fields that equals compares, so equal objects get equal hashes; a field added
   * to one method must be added to the other or hash-based collections will misbehave.
   */
  @Override
  public int hashCode() {
    return Objects.hash(systemEnv, systemName, systemIp, traceId, parentMethodId, currentMethodId, clazzName, methodName, beginTimestamp, endTimestamp, costInMillis, inputParams, outputResult, exeState, exeInfo);
  }


  /**
   * Produces a multi-line dump with one indented name: value line per field, e.g. a RunInfo with
   * only traceId set to t1 prints traceId: t1 and null for the fourteen others.
   */
  @Override
  public String toString() {
  
    StringBuilder sb = new StringBuilder();
    sb.append("class RunInfo {\n");
    
    sb.append("    systemEnv: ").append(toIndentedString(systemEnv)).append("\n");
    sb.append("    systemName: ").append(toIndentedString(systemName)).append("\n");
    sb.append("    systemIp: ").append(toIndentedString(systemIp)).append("\n");
    sb.append("    traceId: ").append(toIndentedString(traceId)).append("\n");
    sb.append("    parentMethodId: ").append(toIndentedString(parentMethodId)).append("\n");
    sb.append("    currentMethodId: ").append(toIndentedString(currentMethodId)).append("\n");
    sb.append("    clazzName: ").append(toIndentedString(clazzName)).append("\n");
    sb.append("    methodName: ").append(toIndentedString(methodName)).append("\n");
    sb.append("    beginTimestamp: ").append(toIndentedString(beginTimestamp)).append("\n");
    sb.append("    endTimestamp: ").append(toIndentedString(endTimestamp)).append("\n");
    sb.append("    costInMillis: ").append(toIndentedString(costInMillis)).append("\n");
    sb.append("    inputParams: ").append(toIndentedString(inputParams)).append("\n");
    sb.append("    outputResult: ").append(toIndentedString(outputResult)).append("\n");
    sb.append("    exeState: ").append(toIndentedString(exeState)).append("\n");
    sb.append("    exeInfo: ").append(toIndentedString(exeInfo)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null becomes the literal text null so the dump never fails on unset fields.
    if (o == null) {
      return "null";
    }
    // Indents the continuation lines of multi-line values such as inputParams so they line up
    // under the field, e.g. a value of a, line break, b becomes a, line break, four spaces, b; the
    // first line gets no extra indent because the caller has already written its prefix.
    return o.toString().replace("\n", "\n    ");
  }
}
