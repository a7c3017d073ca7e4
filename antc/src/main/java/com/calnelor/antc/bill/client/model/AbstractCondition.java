package com.calnelor.antc.bill.client.model;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Shared part of a condition tree node: the field, its value and the operator. Subclasses hold
 * their own or, and and not lists of T and the links to the other level (P).
 */
@Getter
@Setter
@ToString
public abstract class AbstractCondition<T extends Condition, P extends Condition> implements Condition<T, P> {

    private String field;
    private Object value;
    private Operator operator;

    public AbstractCondition(){}

    public AbstractCondition(String field,Object value,Operator operator){
        this.field = field;
        this.value = value;
        this.operator = operator;
    }
}
