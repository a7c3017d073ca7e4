/*
 * Merge result operations with explicit integer codes 0, 1 and 2; value() returns the code, so
 * reordering the constants leaves the codes unchanged.
 */
package com.calnelor.antc.bill.client.enums;

public enum ReceiptBillMergeResultOpEnum {
    MANUAL_MERGE(0),
    AUTO_MERGE(1),
    ANT_BILL_MERGE(2);

    ReceiptBillMergeResultOpEnum(Integer type) {
        this.type = type;
    }

    private Integer type;

    public Integer value() {
        return type;
    }


}
