/*
 * Plain set of aggregation kind names; the constants carry no extra data.
 */
package com.calnelor.antc.bill.client.model;

public enum AggregationType {
  COUNT,
  TERMS,
  SUM,
  MAX,
  MIN,
  AVG,
  CARDINALITY,
  AGG_FILTER
}
