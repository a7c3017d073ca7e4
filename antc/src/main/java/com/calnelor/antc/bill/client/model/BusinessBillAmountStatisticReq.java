/*
 * Holds the input for a bill amount statistics query: a tab key plus base query conditions. Bean
 * validation, when it runs, checks both fields and cascades into the nested query object. equals,
 * hashCode and toString all use the same two fields, so two requests with matching values compare
 * and hash alike.
 */
package com.calnelor.antc.bill.client.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@ApiModel(description = "业务单金额统计入参")
public class BusinessBillAmountStatisticReq {
    @ApiModelProperty("tab的key")
    @NotBlank(message = "tab的key不能为空")
    private String key;
    /**
     * Valid makes the validator also check constraints declared inside QueryBaseRequest, while
     * NotNull is still needed because cascading skips a null object.
     */
    @Valid
    @ApiModelProperty("查询基础条件")
    @NotNull(message = "查询基础条件不能为空")
    private QueryBaseRequest queryBaseRequest;


    public String getKey() {
        return key;
    }

    public QueryBaseRequest getQueryBaseRequest() {
        return queryBaseRequest;
    }

    public void setKey(final String key) {
        this.key = key;
    }

    public void setQueryBaseRequest(final QueryBaseRequest queryBaseRequest) {
        this.queryBaseRequest = queryBaseRequest;
    }

    /**
     * Equal only when key and queryBaseRequest both match, nulls matching only nulls. The second
     * check relies on QueryBaseRequest's own equals.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public boolean equals(final java.lang.Object o) {
        if (o == this) return true;
        if (!(o instanceof BusinessBillAmountStatisticReq)) return false;
        final BusinessBillAmountStatisticReq other = (BusinessBillAmountStatisticReq) o;
        // Asking other.canEqual(this) keeps equality symmetric if a subclass narrows canEqual.
        if (!other.canEqual(this)) return false;
        final java.lang.Object this$key = this.getKey();
        final java.lang.Object other$key = other.getKey();
        if (this$key == null ? other$key != null : !this$key.equals(other$key)) return false;
        final java.lang.Object this$queryBaseRequest = this.getQueryBaseRequest();
        final java.lang.Object other$queryBaseRequest = other.getQueryBaseRequest();
        if (this$queryBaseRequest == null ? other$queryBaseRequest != null : !this$queryBaseRequest.equals(other$queryBaseRequest))
            return false;
        return true;
    }

    /**
     * Subclasses that override this can refuse equality with base instances.
     */
    @java.lang.SuppressWarnings("all")
    protected boolean canEqual(final java.lang.Object other) {
        return other instanceof BusinessBillAmountStatisticReq;
    }

    /**
     * Uses the same two fields as equals. With both null the result is (1*59+43)*59+43 = 6061.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $key = this.getKey();
        // String hashCode depends only on content, so equal keys give equal hashes. With key "a"
        // (hash 97) and a null query, the result is (1*59+97)*59+43 = 9247.
        result = result * PRIME + ($key == null ? 43 : $key.hashCode());
        final java.lang.Object $queryBaseRequest = this.getQueryBaseRequest();
        result = result * PRIME + ($queryBaseRequest == null ? 43 : $queryBaseRequest.hashCode());
        return result;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public java.lang.String toString() {
        // The nested query prints through its own toString, and a null field prints as "null".
        return "BusinessBillAmountStatisticReq(key=" + this.getKey() + ", queryBaseRequest=" + this.getQueryBaseRequest() + ")";
    }
}
