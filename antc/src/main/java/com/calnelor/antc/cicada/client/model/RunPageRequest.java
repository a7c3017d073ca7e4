/*
 * Carries the filter and paging parameters for a paged query of monitored method runs, as a
 * Jackson- and Swagger-annotated data holder that only stores, compares and prints values. Callers
 * fill it either through the chainable methods, each of which assigns one field and returns the
 * same instance, or through the get/set pairs. Every field starts as null, and the class-level
 * NON_NULL rule drops null fields from the JSON, so a filter left unset is absent from the
 * serialized request. Values are stored exactly as given, with no checks on format or range.
 */
package com.calnelor.antc.cicada.client.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * The Swagger model annotation only describes the type in generated API documentation; the JSON
 * shape comes from the Jackson annotations below it.
 */
@ApiModel(description = "监控分页列表查询参数")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RunPageRequest {
  /**
   * Each field is bound by its explicit JSON name, so renaming the Java field leaves the wire
   * format unchanged, while editing the annotation value changes it.
   */
  @JsonProperty("timeScope")
  private String timeScope = null;

  @JsonProperty("currentMethodId")
  private String currentMethodId = null;

  @JsonProperty("parentMethodId")
  private String parentMethodId = null;

  @JsonProperty("traceId")
  private String traceId = null;

  /**
   * The state is a free-form string, so values outside the documented codes are accepted and sent
   * as they are.
   */
  @JsonProperty("exeState")
  private String exeState = null;

  @JsonProperty("systemName")
  private String systemName = null;

  @JsonProperty("systemIp")
  private String systemIp = null;

  @JsonProperty("clazzName")
  private String clazzName = null;

  @JsonProperty("methodName")
  private String methodName = null;

  @JsonProperty("keyWord")
  private String keyWord = null;

  /**
   * Times are held as text rather than date types, so nothing here parses or compares them, and a
   * value in another format is kept and sent unchanged.
   */
  @JsonProperty("exeBeginTime")
  private String exeBeginTime = null;

  @JsonProperty("exeEndTime")
  private String exeEndTime = null;

  /**
   * The cost bounds are boxed Integers so that null can mean no bound, and nothing here requires
   * the minimum to be at most the maximum.
   */
  @JsonProperty("minCostInMillis")
  private Integer minCostInMillis = null;

  @JsonProperty("maxCostInMillis")
  private Integer maxCostInMillis = null;

  /**
   * Page number and size are nullable too and are sent only when set, and this class applies no
   * default page or size.
   */
  @JsonProperty("pageNo")
  private Integer pageNo = null;

  @JsonProperty("pageSize")
  private Integer pageSize = null;

  /**
   * 时间范围 C-当日 H-历史
  **/
  @JsonIgnore
  public RunPageRequest timeScope(String timeScope) {
    this.timeScope = timeScope;
    // Returning this lets calls chain, e.g. new
    // RunPageRequest().timeScope("C").pageNo(1).pageSize(20) builds a whole request in one
    // expression; @JsonIgnore keeps this fluent variant out of JSON binding.
    return this;
  }

  @ApiModelProperty("时间范围 C-当日 H-历史")
  public String getTimeScope() {
    return timeScope;
  }

  /**
   * Plain setter that Jackson can use when reading JSON; it assigns the field just as the
   * chainable method does but returns nothing.
   */
  public void setTimeScope(String timeScope) {
    this.timeScope = timeScope;
  }

  /**
   * 方法执行ID
  **/
  @JsonIgnore
  public RunPageRequest currentMethodId(String currentMethodId) {
    this.currentMethodId = currentMethodId;
    return this;
  }

  @ApiModelProperty("方法执行ID")
  public String getCurrentMethodId() {
    return currentMethodId;
  }

  public void setCurrentMethodId(String currentMethodId) {
    this.currentMethodId = currentMethodId;
  }

  /**
   * 父方法执行ID
  **/
  @JsonIgnore
  public RunPageRequest parentMethodId(String parentMethodId) {
    this.parentMethodId = parentMethodId;
    return this;
  }

  @ApiModelProperty("父方法执行ID")
  public String getParentMethodId() {
    return parentMethodId;
  }

  public void setParentMethodId(String parentMethodId) {
    this.parentMethodId = parentMethodId;
  }

  /**
   * 跟踪ID
  **/
  @JsonIgnore
  public RunPageRequest traceId(String traceId) {
    this.traceId = traceId;
    return this;
  }

  @ApiModelProperty("跟踪ID")
  public String getTraceId() {
    return traceId;
  }

  public void setTraceId(String traceId) {
    this.traceId = traceId;
  }

  /**
   * 执行状态 S-正常 E-异常
  **/
  @JsonIgnore
  public RunPageRequest exeState(String exeState) {
    this.exeState = exeState;
    return this;
  }

  @ApiModelProperty("执行状态 S-正常 E-异常")
  public String getExeState() {
    return exeState;
  }

  public void setExeState(String exeState) {
    this.exeState = exeState;
  }

  /**
   * 系统名
  **/
  @JsonIgnore
  public RunPageRequest systemName(String systemName) {
    this.systemName = systemName;
    return this;
  }

  @ApiModelProperty("系统名")
  public String getSystemName() {
    return systemName;
  }

  public void setSystemName(String systemName) {
    this.systemName = systemName;
  }

  /**
   * 机器IP
  **/
  @JsonIgnore
  public RunPageRequest systemIp(String systemIp) {
    this.systemIp = systemIp;
    return this;
  }

  @ApiModelProperty("机器IP")
  public String getSystemIp() {
    return systemIp;
  }

  public void setSystemIp(String systemIp) {
    this.systemIp = systemIp;
  }

  /**
   * 类名
  **/
  @JsonIgnore
  public RunPageRequest clazzName(String clazzName) {
    this.clazzName = clazzName;
    return this;
  }

  @ApiModelProperty("类名")
  public String getClazzName() {
    return clazzName;
  }

  public void setClazzName(String clazzName) {
    this.clazzName = clazzName;
  }

  /**
   * 方法名
  **/
  @JsonIgnore
  public RunPageRequest methodName(String methodName) {
    this.methodName = methodName;
    return this;
  }

  @ApiModelProperty("方法名")
  public String getMethodName() {
    return methodName;
  }

  public void setMethodName(String methodName) {
    this.methodName = methodName;
  }

  /**
   * 关键词
  **/
  @JsonIgnore
  public RunPageRequest keyWord(String keyWord) {
    this.keyWord = keyWord;
    return this;
  }

  @ApiModelProperty("关键词")
  public String getKeyWord() {
    return keyWord;
  }

  public void setKeyWord(String keyWord) {
    this.keyWord = keyWord;
  }

  /**
   * 执行开始时间  格式：yyyy-MM-dd HH:mm:ss
  **/
  @JsonIgnore
  public RunPageRequest exeBeginTime(String exeBeginTime) {
    this.exeBeginTime = exeBeginTime;
    return this;
  }

  @ApiModelProperty("执行开始时间  格式：yyyy-MM-dd HH:mm:ss")
  public String getExeBeginTime() {
    return exeBeginTime;
  }

  public void setExeBeginTime(String exeBeginTime) {
    this.exeBeginTime = exeBeginTime;
  }

  /**
   * 执行结束时间  格式：yyyy-MM-dd HH:mm:ss
  **/
  @JsonIgnore
  public RunPageRequest exeEndTime(String exeEndTime) {
    this.exeEndTime = exeEndTime;
    return this;
  }

  @ApiModelProperty("执行结束时间  格式：yyyy-MM-dd HH:mm:ss")
  public String getExeEndTime() {
    return exeEndTime;
  }

  public void setExeEndTime(String exeEndTime) {
    this.exeEndTime = exeEndTime;
  }

  /**
   * 最小耗时(毫秒)
  **/
  @JsonIgnore
  public RunPageRequest minCostInMillis(Integer minCostInMillis) {
    this.minCostInMillis = minCostInMillis;
    return this;
  }

  @ApiModelProperty("最小耗时(毫秒)")
  public Integer getMinCostInMillis() {
    return minCostInMillis;
  }

  public void setMinCostInMillis(Integer minCostInMillis) {
    this.minCostInMillis = minCostInMillis;
  }

  /**
   * 最大耗时(毫秒)
  **/
  @JsonIgnore
  public RunPageRequest maxCostInMillis(Integer maxCostInMillis) {
    this.maxCostInMillis = maxCostInMillis;
    return this;
  }

  @ApiModelProperty("最大耗时(毫秒)")
  public Integer getMaxCostInMillis() {
    return maxCostInMillis;
  }

  public void setMaxCostInMillis(Integer maxCostInMillis) {
    this.maxCostInMillis = maxCostInMillis;
  }

  /**
   * 分页页码
  **/
  @JsonIgnore
  public RunPageRequest pageNo(Integer pageNo) {
    this.pageNo = pageNo;
    return this;
  }

  @ApiModelProperty("分页页码")
  public Integer getPageNo() {
    return pageNo;
  }

  public void setPageNo(Integer pageNo) {
    this.pageNo = pageNo;
  }

  /**
   * 分页条数
  **/
  @JsonIgnore
  public RunPageRequest pageSize(Integer pageSize) {
    this.pageSize = pageSize;
    return this;
  }

  @ApiModelProperty("分页条数")
  public Integer getPageSize() {
    return pageSize;
  }

  public void setPageSize(Integer pageSize) {
    this.pageSize = pageSize;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // The identity check skips the field-by-field comparison when an object is compared with
    // itself.
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // RunPageRequest, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RunPageRequest runPageRequest = (RunPageRequest) o;
    // Objects.equals treats two nulls as equal, so two requests that leave the same filters unset
    // can still compare equal; all sixteen fields take part.
    return Objects.equals(this.timeScope, runPageRequest.timeScope) &&
        Objects.equals(this.currentMethodId, runPageRequest.currentMethodId) &&
        Objects.equals(this.parentMethodId, runPageRequest.parentMethodId) &&
        Objects.equals(this.traceId, runPageRequest.traceId) &&
        Objects.equals(this.exeState, runPageRequest.exeState) &&
        Objects.equals(this.systemName, runPageRequest.systemName) &&
        Objects.equals(this.systemIp, runPageRequest.systemIp) &&
        Objects.equals(this.clazzName, runPageRequest.clazzName) &&
        Objects.equals(this.methodName, runPageRequest.methodName) &&
        Objects.equals(this.keyWord, runPageRequest.keyWord) &&
        Objects.equals(this.exeBeginTime, runPageRequest.exeBeginTime) &&
        Objects.equals(this.exeEndTime, runPageRequest.exeEndTime) &&
        Objects.equals(this.minCostInMillis, runPageRequest.minCostInMillis) &&
        Objects.equals(this.maxCostInMillis, runPageRequest.maxCostInMillis) &&
        Objects.equals(this.pageNo, runPageRequest.pageNo) &&
        Objects.equals(this.pageSize, runPageRequest.pageSize);
  }

  @Override
  public int hashCode() {
    // Hashes the same sixteen fields that equals compares, so equal requests get equal hash codes;
    // a field added to one of these methods has to be added to the other.
    return Objects.hash(timeScope, currentMethodId, parentMethodId, traceId, exeState, systemName, systemIp, clazzName, methodName, keyWord, exeBeginTime, exeEndTime, minCostInMillis, maxCostInMillis, pageNo, pageSize);
  }

  @Override
  public String toString() {
    // Prints one field per line inside a class header, passing each value through toIndentedString
    // so an unset field prints as the text null instead of throwing.
    StringBuilder sb = new StringBuilder();
    sb.append("class RunPageRequest {\n");
    
    sb.append("    timeScope: ").append(toIndentedString(timeScope)).append("\n");
    sb.append("    currentMethodId: ").append(toIndentedString(currentMethodId)).append("\n");
    sb.append("    parentMethodId: ").append(toIndentedString(parentMethodId)).append("\n");
    sb.append("    traceId: ").append(toIndentedString(traceId)).append("\n");
    sb.append("    exeState: ").append(toIndentedString(exeState)).append("\n");
    sb.append("    systemName: ").append(toIndentedString(systemName)).append("\n");
    sb.append("    systemIp: ").append(toIndentedString(systemIp)).append("\n");
    sb.append("    clazzName: ").append(toIndentedString(clazzName)).append("\n");
    sb.append("    methodName: ").append(toIndentedString(methodName)).append("\n");
    sb.append("    keyWord: ").append(toIndentedString(keyWord)).append("\n");
    sb.append("    exeBeginTime: ").append(toIndentedString(exeBeginTime)).append("\n");
    sb.append("    exeEndTime: ").append(toIndentedString(exeEndTime)).append("\n");
    sb.append("    minCostInMillis: ").append(toIndentedString(minCostInMillis)).append("\n");
    sb.append("    maxCostInMillis: ").append(toIndentedString(maxCostInMillis)).append("\n");
    sb.append("    pageNo: ").append(toIndentedString(pageNo)).append("\n");
    sb.append("    pageSize: ").append(toIndentedString(pageSize)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // This guard protects the toString call below, which would otherwise throw for an unset field.
    if (o == null) {
      return "null";
    }
    // Indenting after every line break keeps a multi-line value nested under its label: a value of
    // "a\nb" comes out as "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
