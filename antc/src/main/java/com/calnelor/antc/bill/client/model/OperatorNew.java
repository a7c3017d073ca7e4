/*
 * Lowercase operator set, so name() yields strings such as not_in or tree.
 */
package com.calnelor.antc.bill.client.model;

import io.swagger.annotations.ApiModel;

@ApiModel
public enum OperatorNew {
    /**
     * 操作符
     */
    eq,
    like,
    range,
    checkbox,
    radio,
    not_in,
    tree;
}
