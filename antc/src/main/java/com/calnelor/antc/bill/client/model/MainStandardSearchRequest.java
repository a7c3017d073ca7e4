/*
 * Main search request; the @NotNull on condition is checked only when bean validation runs.
 */
package com.calnelor.antc.bill.client.model;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class MainStandardSearchRequest extends StandardSearch<MainCondition> {
    @NotNull
    private MainCondition condition;
}
