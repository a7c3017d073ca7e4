/*
 * Item search request; includeParent defaults to 0, and condition, unlike the main request's,
 * carries no @NotNull.
 */
package com.calnelor.antc.bill.client.model;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ItemStandardSearchRequest extends StandardSearch<ItemCondition> {
    private ItemCondition condition;
    private Integer includeParent = 0;
}
