/*
 * Item-level filter condition whose or, and and not lists nest further ItemConditions and whose
 * parent list holds MainConditions, mirroring MainCondition.child; Lombok writes accessors and
 * toString.
 */
package com.calnelor.antc.bill.client.model;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ItemCondition extends AbstractCondition<ItemCondition,MainCondition> {
    private List<ItemCondition> or;
    private List<ItemCondition> and;
    private List<ItemCondition> not;

    private List<MainCondition> parent;

    public ItemCondition(){}

    public ItemCondition(String field,Object value,Operator operator){
        super(field,value,operator);
    }
}
