/*
 * Business bill filter fields with Lombok @Data; only sellerTaxNo and purTenantId are required,
 * checked when bean validation runs, and every other filter stays null, or false for showAll,
 * unless set.
 */
package com.calnelor.antc.bill.client.model;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 业务单基础查询条件
 */
@Data
public class QueryBaseRequest {

    @ApiModelProperty("销方租户id")
    private String sellerTenantId;
    @ApiModelProperty("销方税号")
    @NotBlank(message = "销方税号不能为空")
    private String sellerTaxNo;
    @ApiModelProperty("购方租户Id")
    @NotBlank(message = "购方租户Id不能为空")
    private String purTenantId;
    @ApiModelProperty("业务单主键Id")
    private List<Long> billIds;
    //不包括
    @ApiModelProperty("业务单主键Id(不包括)")
    private List<Long> excludeBillIds;
    /**
     * Primitive, so false by default and never null.
     */
    @ApiModelProperty("是否展示所有明细（已生成+未生成）")
    private boolean showAll;
    /**
     * Explicit null initializers here match the default.
     */
    @ApiModelProperty("业务单类型")
    private String billType = null;
    @ApiModelProperty("业务单号")
    private String billNo = null;
    @ApiModelProperty("购方名称")
    private String purchaserName = null;
    @ApiModelProperty("确认状态(1:待确认 2:已确认)")
    private Integer confirmState = null;
    /**
     * Code 6 is documented as covering both 1 and 2, pending and partly generated.
     */
    @ApiModelProperty("结算单生成状态(1:待生成 2:部分生成 3:全部生成 6:待生成+部分生成)")
    private Integer generateState = null;
    /**
     * Time bounds stay strings; nothing here checks their format or order.
     */
    @ApiModelProperty("创建时间(起)")
    private String createTimeBegin = null;
    @ApiModelProperty("创建时间(止)")
    private String createTimeEnd = null;
    @ApiModelProperty("订单号")
    private String ext16 = null;
    @ApiModelProperty("结算期间(仅限所选月)")
    private String ext12 = null;
    @ApiModelProperty("项目地点")
    private String ext15 = null;
    @ApiModelProperty("扩展字段-项目细类")
    private String smallCategoryName = null;
    @ApiModelProperty("确认时间(起)")
    private String confirmTimeBegin = null;
    @ApiModelProperty("确认时间(止)")
    private String confirmTimeEnd = null;


}
