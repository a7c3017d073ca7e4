/*
 * Holds the getRunTrace answer: code, message and the root RunTraceNode of a call tree. Jackson
 * binds the nested JSON into that node type, and NON_NULL drops null fields on write. The chaining
 * methods and the setters assign the same fields.
 */
package com.calnelor.antc.cicada.client.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The answer of getRunTrace: code, message and the call tree, whose root node holds the nested
 * calls in its children.
 */
@ApiModel(description = "调用栈查询返回")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RunTraceResponse {
  @JsonProperty("code")
  private String code = null;

  @JsonProperty("message")
  private String message = null;

  /**
   * Only the root node sits here; a caller walks the tree from this node downward.
   */
  @JsonProperty("result")
  private RunTraceNode result = null;

  /**
   * 返回码
  **/
  @JsonIgnore
  public RunTraceResponse code(String code) {
    this.code = code;
    return this;
  }

  @ApiModelProperty("返回码")
  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  /**
   * 返回信息
  **/
  @JsonIgnore
  public RunTraceResponse message(String message) {
    this.message = message;
    return this;
  }

  @ApiModelProperty("返回信息")
  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  /**
   * 调用栈
  **/
  @JsonIgnore
  public RunTraceResponse result(RunTraceNode result) {
    // Returns this, so code(c).message(m).result(root) builds the whole response in one chain.
    this.result = result;
    return this;
  }

  @ApiModelProperty("调用栈")
  public RunTraceNode getResult() {
    return result;
  }

  public void setResult(RunTraceNode result) {
    this.result = result;
  }
}
