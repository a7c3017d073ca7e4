package com.calnelor.antc.bill.client.model;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * One aggregation of a statistics request, named by its key. T is the
 * condition type an AGG_FILTER aggregation filters with, S the type of its nested aggregations.
 */
@Getter
@Setter
@ToString
public abstract class StandardAggregation<T extends AbstractCondition, S extends StandardAggregation<T, S>> {

    private String key;
    private String field;
    private AggregationType type;

    private T condition;
    private List<S> aggregation;

    public StandardAggregation(){}

    public StandardAggregation(String key,String field,AggregationType type){
        this.key = key;
        this.field = field;
        this.type = type;
    }

    /**
     * For aggregations without a field, such as COUNT.
     */
    public StandardAggregation(String key,AggregationType type){
        this.key = key;
        this.type = type;
    }
}
