/*
 * Condition tree node exposing or, and and not child lists along with a field, a value and a
 * settable operator.
 */
package com.calnelor.antc.bill.client.model;

import java.util.List;

public interface Condition<T extends Condition, P extends Condition> {

  List<T> getOr();

  List<T> getAnd();

  List<T> getNot();

  String getField();

  Object getValue();

  Operator getOperator();

  void setOperator(Operator operator);

}
