/*
 * Represents one method call in a call-stack tree: its execution ID, its parent's ID, class and
 * method names, cost and a highlight flag, plus child nodes for the calls made beneath it. Nodes
 * are built with the chainable methods or setters, and addChildrenItem appends to the list each
 * new node starts with. Null scalar fields are left out of the JSON, but the children list is
 * emitted even when empty because it is not null. equals, hashCode and toString all recurse
 * through the children, so their cost grows with the size of the tree.
 */
package com.calnelor.antc.cicada.client.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "调用栈节点")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RunTraceNode {
  @JsonProperty("currentMethodId")
  private String currentMethodId = null;

  @JsonProperty("parentMethodId")
  private String parentMethodId = null;

  @JsonProperty("clazzName")
  private String clazzName = null;

  @JsonProperty("methodName")
  private String methodName = null;

  /**
   * Cost is held as a string here, so it is never parsed or checked as a number.
   */
  @JsonProperty("costInMillis")
  private String costInMillis = null;

  @JsonProperty("highlightFlag")
  private String highlightFlag = null;

  /**
   * Starting with an empty list lets addChildrenItem work on a fresh node without setting children
   * first.
   */
  @JsonProperty("children")
  private List<RunTraceNode> children = new ArrayList<>();

  /**
   * 方法执行ID
  **/
  @JsonIgnore
  public RunTraceNode currentMethodId(String currentMethodId) {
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
  public RunTraceNode parentMethodId(String parentMethodId) {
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
   * 类名
  **/
  @JsonIgnore
  public RunTraceNode clazzName(String clazzName) {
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
  public RunTraceNode methodName(String methodName) {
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
   * 耗时(毫秒)
  **/
  @JsonIgnore
  public RunTraceNode costInMillis(String costInMillis) {
    this.costInMillis = costInMillis;
    return this;
  }

  @ApiModelProperty("耗时(毫秒)")
  public String getCostInMillis() {
    return costInMillis;
  }

  public void setCostInMillis(String costInMillis) {
    this.costInMillis = costInMillis;
  }

  /**
   * 高亮标记 Y-是 N-否
  **/
  @JsonIgnore
  public RunTraceNode highlightFlag(String highlightFlag) {
    this.highlightFlag = highlightFlag;
    return this;
  }

  @ApiModelProperty("高亮标记 Y-是 N-否")
  public String getHighlightFlag() {
    return highlightFlag;
  }

  public void setHighlightFlag(String highlightFlag) {
    this.highlightFlag = highlightFlag;
  }

  /**
   * 调用栈子节点
  **/
  @JsonIgnore
  public RunTraceNode children(List<RunTraceNode> children) {
    // Stores the given list itself, so later changes made through the caller's reference show up
    // in this node.
    this.children = children;
    return this;
  }

  public RunTraceNode addChildrenItem(RunTraceNode childrenItem) {
    // Appends to whatever list children currently holds, so it throws NullPointerException once
    // children has been set to null, and it fails if that list cannot be modified.
    this.children.add(childrenItem);
    return this;
  }

  @ApiModelProperty("调用栈子节点")
  public List<RunTraceNode> getChildren() {
    return children;
  }

  public void setChildren(List<RunTraceNode> children) {
    this.children = children;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RunTraceNode runTraceNode = (RunTraceNode) o;
    // Children are compared with List.equals, which checks order and calls equals on each child,
    // so two trees are equal only when every level matches.
    return Objects.equals(this.currentMethodId, runTraceNode.currentMethodId) &&
        Objects.equals(this.parentMethodId, runTraceNode.parentMethodId) &&
        Objects.equals(this.clazzName, runTraceNode.clazzName) &&
        Objects.equals(this.methodName, runTraceNode.methodName) &&
        Objects.equals(this.costInMillis, runTraceNode.costInMillis) &&
        Objects.equals(this.highlightFlag, runTraceNode.highlightFlag) &&
        Objects.equals(this.children, runTraceNode.children);
  }

  @Override
  public int hashCode() {
    // Hashing the children list hashes each child in turn, which keeps the hash consistent with
    // the recursive equals.
    return Objects.hash(currentMethodId, parentMethodId, clazzName, methodName, costInMillis, highlightFlag, children);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RunTraceNode {\n");
    
    sb.append("    currentMethodId: ").append(toIndentedString(currentMethodId)).append("\n");
    sb.append("    parentMethodId: ").append(toIndentedString(parentMethodId)).append("\n");
    sb.append("    clazzName: ").append(toIndentedString(clazzName)).append("\n");
    sb.append("    methodName: ").append(toIndentedString(methodName)).append("\n");
    sb.append("    costInMillis: ").append(toIndentedString(costInMillis)).append("\n");
    sb.append("    highlightFlag: ").append(toIndentedString(highlightFlag)).append("\n");
    // The list's text contains each child's multi-line toString, and toIndentedString pushes it
    // four more spaces right, so a child's fields appear 8 spaces in and a grandchild's 12.
    sb.append("    children: ").append(toIndentedString(children)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
