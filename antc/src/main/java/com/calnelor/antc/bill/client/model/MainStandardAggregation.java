/*
 * Aggregation over main conditions; each constructor only forwards to StandardAggregation, and the
 * key-and-type form leaves out the field.
 */
package com.calnelor.antc.bill.client.model;

public class MainStandardAggregation extends StandardAggregation<MainCondition,MainStandardAggregation> {

    public MainStandardAggregation(){}

    public MainStandardAggregation(String key,String field,AggregationType type)
    {
        super(key,field,type);
    }

    public MainStandardAggregation(String key,AggregationType type){
        super(key,type);
    }
}
