/*
 * Abstract accessor contract for a function name, a string of params and a list of
 * CombinationField conditions; subclasses hold the state.
 */
package com.calnelor.antc.bill.client.model;

import java.util.List;

public abstract class AbstractConfigParamAssembly {
  public abstract void setParams(String params);

  public abstract void setFunctionName(String functionName);
  public abstract void setConditions(List<CombinationField> conditions);
  public abstract List<CombinationField> getConditions();

  public abstract String getFunctionName();
  public abstract String getParams();

}
