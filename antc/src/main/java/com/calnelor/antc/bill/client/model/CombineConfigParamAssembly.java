/*
 * Concrete implementation of the AbstractConfigParamAssembly accessors, used for
 * BillMergeRequest.combineConfigs. Setters store the given references and getters return them,
 * with no copying or checks.
 */
package com.calnelor.antc.bill.client.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel
public class CombineConfigParamAssembly extends AbstractConfigParamAssembly {

  @ApiModelProperty("组合算子名称")
  private String functionName;
  @ApiModelProperty("组合条件")
  private List<CombinationField> conditions;

  /**
   * Unlike the other two fields, it has no ApiModelProperty, so the API docs give it no
   * description.
   */
  private String params;

  public void setFunctionName(final String functionName) {
    this.functionName = functionName;
  }

  public void setConditions(final List<CombinationField> conditions) {
    this.conditions = conditions;
  }

  public void setParams(final String params) {
    this.params = params;
  }

  public String getFunctionName() {
    return this.functionName;
  }

  public List<CombinationField> getConditions() {
    return this.conditions;
  }

  public String getParams() {
    return this.params;
  }
}
