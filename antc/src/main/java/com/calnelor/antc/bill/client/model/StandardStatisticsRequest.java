/*
 * Adds a stored condition whose Lombok getter satisfies getCondition, and a list of aggregations.
 */
package com.calnelor.antc.bill.client.model;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public abstract class StandardStatisticsRequest<T extends AbstractCondition, S extends StandardAggregation<T,S>> extends StandardSearch<T> {

  private T condition;
  private List<S> aggregation;

}
