/*
 * Request for merging bills. It carries lists of merge and combine configurations, the bills with
 * their item ids, an optional item id and the required merge result operation. equals, hashCode
 * and toString all cover the same five fields, so a new field must be added to all three to keep
 * equality and hashing consistent. NON_NULL leaves null fields out of JSON output.
 */
package com.calnelor.antc.bill.client.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.calnelor.antc.bill.client.enums.ReceiptBillMergeResultOpEnum;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * 业务单合并入参对象
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
public class BillMergeRequest {
    @ApiModelProperty(value = "QUANTITY_ADD  数量相加,\n" +
            "QUANTITY_MERGE_TO_ONE  数量合并为1,\n" +
            "SAVE_PRICE  保留单价,\n" +
            "NO_QUANTITY_NO_PRICE  无数量无单价,\n" +
            "NEGATIVE_OFFSET 正明细抵消负明细,\n" +
            "NEGATIVE_TO_OUTER_DISCOUNT 负明细合并到价外,\n" +
            "NEGATIVE_TO_INNER_DISCOUNT 负明细合并到价内")
    private List<MergeConfigParamAssembly> mergeConfigs;

    @ApiModelProperty(value = "组合参数")
    private List<CombineConfigParamAssembly> combineConfigs;

    /**
     * Starts as an empty list, so it is written as [] and not skipped by NON_NULL, unless it is
     * set to null.
     */
    @ApiModelProperty
    private List<BillMergeDetail> bills = new ArrayList<>();

    @ApiModelProperty
    private Long itemId;

    @ApiModelProperty
    @NotNull(message = "合并结果类型不能为空")
    private ReceiptBillMergeResultOpEnum mergeOp;

    public List<MergeConfigParamAssembly> getMergeConfigs() {
        return mergeConfigs;
    }

    public List<CombineConfigParamAssembly> getCombineConfigs() {
        return combineConfigs;
    }

    public List<BillMergeDetail> getBills() {
        return bills;
    }

    public Long getItemId() {
        return itemId;
    }

    public ReceiptBillMergeResultOpEnum getMergeOp() {
        return mergeOp;
    }

    public void setMergeConfigs(final List<MergeConfigParamAssembly> mergeConfigs) {
        this.mergeConfigs = mergeConfigs;
    }

    public void setCombineConfigs(final List<CombineConfigParamAssembly> combineConfigs) {
        this.combineConfigs = combineConfigs;
    }

    public void setBills(final List<BillMergeDetail> bills) {
        this.bills = bills;
    }

    public void setItemId(final Long itemId) {
        this.itemId = itemId;
    }

    public void setMergeOp(final ReceiptBillMergeResultOpEnum mergeOp) {
        this.mergeOp = mergeOp;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public boolean equals(final java.lang.Object o) {
        if (o == this) return true;
        if (!(o instanceof BillMergeRequest)) return false;
        final BillMergeRequest other = (BillMergeRequest) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
        // equality with a base instance, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        final java.lang.Object this$mergeConfigs = this.getMergeConfigs();
        final java.lang.Object other$mergeConfigs = other.getMergeConfigs();
        // The comparison is null-safe: two nulls are equal and a single null is not. Lists compare
        // element by element in order, so the same contents in a different order are unequal.
        if (this$mergeConfigs == null ? other$mergeConfigs != null : !this$mergeConfigs.equals(other$mergeConfigs))
            return false;
        final java.lang.Object this$combineConfigs = this.getCombineConfigs();
        final java.lang.Object other$combineConfigs = other.getCombineConfigs();
        if (this$combineConfigs == null ? other$combineConfigs != null : !this$combineConfigs.equals(other$combineConfigs))
            return false;
        final java.lang.Object this$bills = this.getBills();
        final java.lang.Object other$bills = other.getBills();
        // BillMergeDetail keeps Object identity equality, so two bills lists match only when they
        // are both empty or hold the same instances in the same order.
        if (this$bills == null ? other$bills != null : !this$bills.equals(other$bills)) return false;
        final java.lang.Object this$itemId = this.getItemId();
        final java.lang.Object other$itemId = other.getItemId();
        if (this$itemId == null ? other$itemId != null : !this$itemId.equals(other$itemId)) return false;
        final java.lang.Object this$mergeOp = this.getMergeOp();
        final java.lang.Object other$mergeOp = other.getMergeOp();
        if (this$mergeOp == null ? other$mergeOp != null : !this$mergeOp.equals(other$mergeOp)) return false;
        return true;
    }

    @java.lang.SuppressWarnings("all")
    protected boolean canEqual(final java.lang.Object other) {
        return other instanceof BillMergeRequest;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public int hashCode() {
        // Each field folds in as result times 59 plus its hash, and a null field adds 43. int
        // overflow wraps silently. For a fresh instance, where only bills is set and an empty list
        // hashes to 1, the steps run 1, 102, 6061, 357600, 21098443 and end at 1244808180.
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $mergeConfigs = this.getMergeConfigs();
        result = result * PRIME + ($mergeConfigs == null ? 43 : $mergeConfigs.hashCode());
        final java.lang.Object $combineConfigs = this.getCombineConfigs();
        result = result * PRIME + ($combineConfigs == null ? 43 : $combineConfigs.hashCode());
        final java.lang.Object $bills = this.getBills();
        result = result * PRIME + ($bills == null ? 43 : $bills.hashCode());
        final java.lang.Object $itemId = this.getItemId();
        result = result * PRIME + ($itemId == null ? 43 : $itemId.hashCode());
        final java.lang.Object $mergeOp = this.getMergeOp();
        result = result * PRIME + ($mergeOp == null ? 43 : $mergeOp.hashCode());
        return result;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public java.lang.String toString() {
        // Nested lists and the enum print through their own toString methods.
        return "BillMergeRequest(mergeConfigs=" + this.getMergeConfigs() + ", combineConfigs=" + this.getCombineConfigs() + ", bills=" + this.getBills() + ", itemId=" + this.getItemId() + ", mergeOp=" + this.getMergeOp() + ")";
    }
}
