package com.calnelor.antc.bill.client.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * One entry of the conditions of a merge or combine config.
 */
@ApiModel(description = "合并/组合条件")
@Getter
@Setter
@ToString
public class CombinationField {

    @ApiModelProperty("字段")
    private String field;
}
