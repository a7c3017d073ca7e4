/*
 * Plain-field implementation of the config assembly's abstract accessors for a merge step, holding
 * a function name, a list of combination fields and a params string.
 */
package com.calnelor.antc.bill.client.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel
public class MergeConfigParamAssembly extends AbstractConfigParamAssembly {

    @ApiModelProperty("合并算子名称")
    private String functionName;
    @ApiModelProperty("合并条件")
    private List<CombinationField> conditions;
    /**
     * Unlike the other two fields, params has no Swagger description.
     */
    private String params;

    @Override
    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    @Override
    public void setConditions(List<CombinationField> conditions) {
        // Stores the caller's list itself, so later changes to that list show through
        // getConditions.
        this.conditions = conditions;
    }

    @Override
    public void setParams(String params) {
        this.params = params;
    }
    @Override
    public String getFunctionName() {
        return functionName;
    }

    @Override
    public List<CombinationField> getConditions() {
        return conditions;
    }

    @Override
    public String getParams() {
        return params;
    }
}
