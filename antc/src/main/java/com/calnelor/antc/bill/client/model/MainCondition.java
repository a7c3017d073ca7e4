/*
 * Main-level filter condition whose or, and and not lists nest further MainConditions and whose
 * child list holds ItemConditions, mirroring ItemCondition.parent; Lombok writes accessors and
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
public class MainCondition  extends AbstractCondition<MainCondition,ItemCondition>{
    private List<MainCondition> or;
    private List<MainCondition> and;
    private List<MainCondition> not;

    private List<ItemCondition> child;

    public MainCondition(){}

    public MainCondition(String field,Object value,Operator operator){
        super(field,value,operator);
    }
}
