/*
 * Eight comparison and match operators, exposed as an API model through Swagger.
 */
package com.calnelor.antc.bill.client.model;

import io.swagger.annotations.ApiModel;

@ApiModel
public enum Operator {
    EQ,
    LT,
    GT,
    LE,
    GE,
    IN,
    MATCH,
    RANGE;
}
