/*
 * Holds a compact summary of one method execution: identifiers, system details, class and method
 * names, state and duration, without the input, output, execution detail or begin and end
 * timestamps that RunInfo carries, and with a single exeTime in their place. It is a mutable
 * Jackson bean with eleven annotated fields, each reachable through a chaining fluent method, a
 * getter and a void setter. The class-level NON_NULL rule omits null fields from JSON. Equality,
 * hashing and the text dump all cover the same eleven fields, so they must be kept in step.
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

public class RunPageBean   {
  /**
   * Declared first here, unlike in RunInfo; field order has no effect on equals, and the NON_NULL
   * rule drops any field left at its initial null.
   */
  @JsonProperty("currentMethodId")
  private String currentMethodId = null;

  @JsonProperty("parentMethodId")
  private String parentMethodId = null;

  @JsonProperty("traceId")
  private String traceId = null;

  @JsonProperty("systemEnv")
  private String systemEnv = null;

  @JsonProperty("systemName")
  private String systemName = null;

  @JsonProperty("systemIp")
  private String systemIp = null;

  @JsonProperty("clazzName")
  private String clazzName = null;

  @JsonProperty("methodName")
  private String methodName = null;

  /**
   * A String, not a Long, so a millisecond timestamp is carried as text; the class neither parses
   * nor checks it, and nothing here relates it to RunInfo's timestamps.
   */
  @JsonProperty("exeTime")
  private String exeTime = null;

  /**
   * Accepted as any string; the documented S and E values are not enforced.
   */
  @JsonProperty("exeState")
  private String exeState = null;

  /**
   * Also text, and set independently of exeTime; no duration is computed in this class.
   */
  @JsonProperty("costInMillis")
  private String costInMillis = null;

  /**
   * Fluent form of the setter that writes the field and returns this, e.g. new
   * RunPageBean().traceId(t).exeState(s); each field has one like it.
   */
  @JsonIgnore
  public RunPageBean currentMethodId(String currentMethodId) {
    this.currentMethodId = currentMethodId;
    return this;
  }

  /**
   * 方法执行ID
   * @return currentMethodId
  **/
  @ApiModelProperty("方法执行ID")
  public String getCurrentMethodId() {
    return currentMethodId;
  }

  /**
   * Bean-style setter with the same effect as the fluent method, but it returns nothing.
   */
  public void setCurrentMethodId(String currentMethodId) {
    this.currentMethodId = currentMethodId;
  }

  @JsonIgnore
  public RunPageBean parentMethodId(String parentMethodId) {
    this.parentMethodId = parentMethodId;
    return this;
  }

  /**
   * 父方法执行ID
   * @return parentMethodId
  **/
  @ApiModelProperty("父方法执行ID")
  public String getParentMethodId() {
    return parentMethodId;
  }

  public void setParentMethodId(String parentMethodId) {
    this.parentMethodId = parentMethodId;
  }

  @JsonIgnore
  public RunPageBean traceId(String traceId) {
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
  public RunPageBean systemEnv(String systemEnv) {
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

  public void setSystemEnv(String systemEnv) {
    this.systemEnv = systemEnv;
  }

  @JsonIgnore
  public RunPageBean systemName(String systemName) {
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
  public RunPageBean systemIp(String systemIp) {
    this.systemIp = systemIp;
    return this;
  }

  /**
   * 机器IP
   * @return systemIp
  **/
  @ApiModelProperty("机器IP")
  public String getSystemIp() {
    return systemIp;
  }

  public void setSystemIp(String systemIp) {
    this.systemIp = systemIp;
  }

  @JsonIgnore
  public RunPageBean clazzName(String clazzName) {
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
  public RunPageBean methodName(String methodName) {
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
  public RunPageBean exeTime(String exeTime) {
    this.exeTime = exeTime;
    return this;
  }

  /**
   * 执行时间 格式：毫秒时间戳
   * @return exeTime
  **/
  @ApiModelProperty("执行时间 格式：毫秒时间戳")
  public String getExeTime() {
    return exeTime;
  }

  public void setExeTime(String exeTime) {
    this.exeTime = exeTime;
  }

  @JsonIgnore
  public RunPageBean exeState(String exeState) {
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
  public RunPageBean costInMillis(String costInMillis) {
    this.costInMillis = costInMillis;
    return this;
  }

  /**
   * 耗时(毫秒)
   * @return costInMillis
  **/
  @ApiModelProperty("耗时(毫秒)")
  public String getCostInMillis() {
    return costInMillis;
  }

  public void setCostInMillis(String costInMillis) {
    this.costInMillis = costInMillis;
  }


  /**
   * Compares all eleven fields by value; identical references short-circuit to true.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact-class check means a subclass instance is never equal to a RunPageBean, which keeps
    // the relation symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RunPageBean runPageBean = (RunPageBean) o;
    // Objects.equals treats null on both sides as equal, so two beans that leave the same fields
    // unset compare equal.
    return Objects.equals(this.currentMethodId, runPageBean.currentMethodId) &&
        Objects.equals(this.parentMethodId, runPageBean.parentMethodId) &&
        Objects.equals(this.traceId, runPageBean.traceId) &&
        Objects.equals(this.systemEnv, runPageBean.systemEnv) &&
        Objects.equals(this.systemName, runPageBean.systemName) &&
        Objects.equals(this.systemIp, runPageBean.systemIp) &&
        Objects.equals(this.clazzName, runPageBean.clazzName) &&
        Objects.equals(this.methodName, runPageBean.methodName) &&
        Objects.equals(this.exeTime, runPageBean.exeTime) &&
        Objects.equals(this.exeState, runPageBean.exeState) &&
        Objects.equals(this.costInMillis, runPageBean.costInMillis);
  }

  /**
   * Uses exactly the fields compared in equals, so equal beans hash alike; any field change must
   * be mirrored in both methods and in toString.
   */
  @Override
  public int hashCode() {
    return Objects.hash(currentMethodId, parentMethodId, traceId, systemEnv, systemName, systemIp, clazzName, methodName, exeTime, exeState, costInMillis);
  }


  /**
   * Builds a dump that opens with class RunPageBean {, lists one four-space-indented name: value
   * line per field in declaration order, and closes with }.
   */
  @Override
  public String toString() {
  
    StringBuilder sb = new StringBuilder();
    sb.append("class RunPageBean {\n");
    
    sb.append("    currentMethodId: ").append(toIndentedString(currentMethodId)).append("\n");
    sb.append("    parentMethodId: ").append(toIndentedString(parentMethodId)).append("\n");
    sb.append("    traceId: ").append(toIndentedString(traceId)).append("\n");
    sb.append("    systemEnv: ").append(toIndentedString(systemEnv)).append("\n");
    sb.append("    systemName: ").append(toIndentedString(systemName)).append("\n");
    sb.append("    systemIp: ").append(toIndentedString(systemIp)).append("\n");
    sb.append("    clazzName: ").append(toIndentedString(clazzName)).append("\n");
    sb.append("    methodName: ").append(toIndentedString(methodName)).append("\n");
    sb.append("    exeTime: ").append(toIndentedString(exeTime)).append("\n");
    sb.append("    exeState: ").append(toIndentedString(exeState)).append("\n");
    sb.append("    costInMillis: ").append(toIndentedString(costInMillis)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Unset fields print as the word null rather than causing a NullPointerException.
    if (o == null) {
      return "null";
    }
    // Moves the line after each embedded line break four spaces right, so a value of x, line
    // break, y renders with y aligned under the field's indent; single-line values come back
    // unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
