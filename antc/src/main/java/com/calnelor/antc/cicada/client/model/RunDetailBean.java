/*
 * Data holder describing one method execution: fourteen nullable String fields, each reachable
 * through a fluent setter, a bean getter and a bean setter. Jackson maps the fields under their
 * own names, and because of NON_NULL it leaves out any field that is still null, so an untouched
 * bean serializes to {}. equals and hashCode cover all fourteen fields, and toString prints them
 * one per line with multi-line values indented.
 */
package com.calnelor.antc.cicada.client.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "详情信息")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RunDetailBean {

  /**
   * Every field starts as null, which is what NON_NULL keys off; an empty string is still written
   * out, since only null is skipped.
   */
  @JsonProperty("systemEnv")
  private String systemEnv = null;

  @JsonProperty("systemName")
  private String systemName = null;

  @JsonProperty("systemIp")
  private String systemIp = null;

  /**
   * Kept as text: the getter's doc gives a millisecond-timestamp format, but nothing here parses
   * or checks it, so any string is stored as given.
   */
  @JsonProperty("exeTime")
  private String exeTime = null;

  /**
   * The documented codes are S and E, yet the setters accept any string, lowercase or null
   * included, so callers comparing states must match the codes exactly.
   */
  @JsonProperty("exeState")
  private String exeState = null;

  /**
   * Also text, for example "125" for a 125 ms call; compared as strings, "125" sorts before "90",
   * so convert to a number before ordering by cost.
   */
  @JsonProperty("costInMillis")
  private String costInMillis = null;

  @JsonProperty("clazzName")
  private String clazzName = null;

  @JsonProperty("methodName")
  private String methodName = null;

  /**
   * currentMethodId, parentMethodId and traceId are plain strings, and no link between them is
   * checked here; the run API's detail and trace lookups take a path variable of the same name.
   */
  @JsonProperty("currentMethodId")
  private String currentMethodId = null;

  @JsonProperty("parentMethodId")
  private String parentMethodId = null;

  @JsonProperty("traceId")
  private String traceId = null;

  /**
   * Parameters and result are each stored as one opaque string that may span several lines, which
   * toString indents.
   */
  @JsonProperty("inputParams")
  private String inputParams = null;

  @JsonProperty("outputResult")
  private String outputResult = null;

  @JsonProperty("exeInfo")
  private String exeInfo = null;

  /**
   * Fluent form of the setter: it writes the same field and returns this, so calls chain, as in
   * new RunDetailBean().systemEnv(e).systemName(n); the same pattern repeats for every field
   * below.
   */
  @JsonIgnore
  public RunDetailBean systemEnv(String systemEnv) {
    this.systemEnv = systemEnv;
    return this;
  }

   /**
   * 系统环境
   * @return systemEnv
  **/
  @ApiModelProperty(value = "系统环境")
  public String getSystemEnv() {
    return systemEnv;
  }

  /**
   * Void-returning bean setter, the form JavaBean-style binding looks for; it writes the same
   * field as the fluent method above.
   */
  public void setSystemEnv(String systemEnv) {
    this.systemEnv = systemEnv;
  }

  @JsonIgnore
  public RunDetailBean systemName(String systemName) {
    this.systemName = systemName;
    return this;
  }

   /**
   * 系统名
   * @return systemName
  **/
  @ApiModelProperty(value = "系统名")
  public String getSystemName() {
    return systemName;
  }

  public void setSystemName(String systemName) {
    this.systemName = systemName;
  }

  @JsonIgnore
  public RunDetailBean systemIp(String systemIp) {
    this.systemIp = systemIp;
    return this;
  }

   /**
   * 机器IP
   * @return systemIp
  **/
  @ApiModelProperty(value = "机器IP")
  public String getSystemIp() {
    return systemIp;
  }

  public void setSystemIp(String systemIp) {
    this.systemIp = systemIp;
  }

  @JsonIgnore
  public RunDetailBean exeTime(String exeTime) {
    this.exeTime = exeTime;
    return this;
  }

   /**
   * 执行时间 格式：毫秒时间戳
   * @return exeTime
  **/
  @ApiModelProperty(value = "执行时间 格式：毫秒时间戳")
  public String getExeTime() {
    return exeTime;
  }

  public void setExeTime(String exeTime) {
    this.exeTime = exeTime;
  }

  @JsonIgnore
  public RunDetailBean exeState(String exeState) {
    this.exeState = exeState;
    return this;
  }

   /**
   * 执行状态 S-正常 E-异常
   * @return exeState
  **/
  @ApiModelProperty(value = "执行状态 S-正常 E-异常")
  public String getExeState() {
    return exeState;
  }

  public void setExeState(String exeState) {
    this.exeState = exeState;
  }

  @JsonIgnore
  public RunDetailBean costInMillis(String costInMillis) {
    this.costInMillis = costInMillis;
    return this;
  }

   /**
   * 耗时(毫秒)
   * @return costInMillis
  **/
  @ApiModelProperty(value = "耗时(毫秒)")
  public String getCostInMillis() {
    return costInMillis;
  }

  public void setCostInMillis(String costInMillis) {
    this.costInMillis = costInMillis;
  }

  @JsonIgnore
  public RunDetailBean clazzName(String clazzName) {
    this.clazzName = clazzName;
    return this;
  }

   /**
   * 类名
   * @return clazzName
  **/
  @ApiModelProperty(value = "类名")
  public String getClazzName() {
    return clazzName;
  }

  public void setClazzName(String clazzName) {
    this.clazzName = clazzName;
  }

  @JsonIgnore
  public RunDetailBean methodName(String methodName) {
    this.methodName = methodName;
    return this;
  }

   /**
   * 方法名
   * @return methodName
  **/
  @ApiModelProperty(value = "方法名")
  public String getMethodName() {
    return methodName;
  }

  public void setMethodName(String methodName) {
    this.methodName = methodName;
  }

  @JsonIgnore
  public RunDetailBean currentMethodId(String currentMethodId) {
    this.currentMethodId = currentMethodId;
    return this;
  }

   /**
   * 方法执行ID
   * @return currentMethodId
  **/
  @ApiModelProperty(value = "方法执行ID")
  public String getCurrentMethodId() {
    return currentMethodId;
  }

  public void setCurrentMethodId(String currentMethodId) {
    this.currentMethodId = currentMethodId;
  }

  @JsonIgnore
  public RunDetailBean parentMethodId(String parentMethodId) {
    this.parentMethodId = parentMethodId;
    return this;
  }

   /**
   * 父方法执行ID
   * @return parentMethodId
  **/
  @ApiModelProperty(value = "父方法执行ID")
  public String getParentMethodId() {
    return parentMethodId;
  }

  public void setParentMethodId(String parentMethodId) {
    this.parentMethodId = parentMethodId;
  }

  @JsonIgnore
  public RunDetailBean traceId(String traceId) {
    this.traceId = traceId;
    return this;
  }

   /**
   * 跟踪ID
   * @return traceId
  **/
  @ApiModelProperty(value = "跟踪ID")
  public String getTraceId() {
    return traceId;
  }

  public void setTraceId(String traceId) {
    this.traceId = traceId;
  }

  @JsonIgnore
  public RunDetailBean inputParams(String inputParams) {
    this.inputParams = inputParams;
    return this;
  }

   /**
   * 方法入参
   * @return inputParams
  **/
  @ApiModelProperty(value = "方法入参")
  public String getInputParams() {
    return inputParams;
  }

  public void setInputParams(String inputParams) {
    this.inputParams = inputParams;
  }

  @JsonIgnore
  public RunDetailBean outputResult(String outputResult) {
    this.outputResult = outputResult;
    return this;
  }

   /**
   * 方法出参
   * @return outputResult
  **/
  @ApiModelProperty(value = "方法出参")
  public String getOutputResult() {
    return outputResult;
  }

  public void setOutputResult(String outputResult) {
    this.outputResult = outputResult;
  }

  @JsonIgnore
  public RunDetailBean exeInfo(String exeInfo) {
    this.exeInfo = exeInfo;
    return this;
  }

   /**
   * 执行信息
   * @return exeInfo
  **/
  @ApiModelProperty(value = "执行信息")
  public String getExeInfo() {
    return exeInfo;
  }

  public void setExeInfo(String exeInfo) {
    this.exeInfo = exeInfo;
  }


  /**
   * Two beans are equal only when they are of exactly the same class and all fourteen fields
   * match; Objects.equals treats two nulls as equal, so two fresh beans compare equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance never equals a RunDetailBean,
    // even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RunDetailBean runDetailBean = (RunDetailBean) o;
    return Objects.equals(this.systemEnv, runDetailBean.systemEnv) &&
        Objects.equals(this.systemName, runDetailBean.systemName) &&
        Objects.equals(this.systemIp, runDetailBean.systemIp) &&
        Objects.equals(this.exeTime, runDetailBean.exeTime) &&
        Objects.equals(this.exeState, runDetailBean.exeState) &&
        Objects.equals(this.costInMillis, runDetailBean.costInMillis) &&
        Objects.equals(this.clazzName, runDetailBean.clazzName) &&
        Objects.equals(this.methodName, runDetailBean.methodName) &&
        Objects.equals(this.currentMethodId, runDetailBean.currentMethodId) &&
        Objects.equals(this.parentMethodId, runDetailBean.parentMethodId) &&
        Objects.equals(this.traceId, runDetailBean.traceId) &&
        Objects.equals(this.inputParams, runDetailBean.inputParams) &&
        Objects.equals(this.outputResult, runDetailBean.outputResult) &&
        Objects.equals(this.exeInfo, runDetailBean.exeInfo);
  }

  /**
   * Hashes the same fourteen fields as equals, so equal beans get equal hash codes; a field added
   * to one method must be added to the other.
   */
  @Override
  public int hashCode() {
    return Objects.hash(systemEnv, systemName, systemIp, exeTime, exeState, costInMillis, clazzName, methodName, currentMethodId, parentMethodId, traceId, inputParams, outputResult, exeInfo);
  }


  /**
   * Prints a header, then one indented name: value line per field in declaration order, then a
   * closing brace.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RunDetailBean {\n");
    
    sb.append("    systemEnv: ").append(toIndentedString(systemEnv)).append("\n");
    sb.append("    systemName: ").append(toIndentedString(systemName)).append("\n");
    sb.append("    systemIp: ").append(toIndentedString(systemIp)).append("\n");
    sb.append("    exeTime: ").append(toIndentedString(exeTime)).append("\n");
    sb.append("    exeState: ").append(toIndentedString(exeState)).append("\n");
    sb.append("    costInMillis: ").append(toIndentedString(costInMillis)).append("\n");
    sb.append("    clazzName: ").append(toIndentedString(clazzName)).append("\n");
    sb.append("    methodName: ").append(toIndentedString(methodName)).append("\n");
    sb.append("    currentMethodId: ").append(toIndentedString(currentMethodId)).append("\n");
    sb.append("    parentMethodId: ").append(toIndentedString(parentMethodId)).append("\n");
    sb.append("    traceId: ").append(toIndentedString(traceId)).append("\n");
    sb.append("    inputParams: ").append(toIndentedString(inputParams)).append("\n");
    sb.append("    outputResult: ").append(toIndentedString(outputResult)).append("\n");
    sb.append("    exeInfo: ").append(toIndentedString(exeInfo)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null value prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Every newline is followed by four spaces, so a value with lines a and b prints as a, then a
    // line of four spaces and b, keeping continuation lines under their field.
    return o.toString().replace("\n", "\n    ");
  }

}
