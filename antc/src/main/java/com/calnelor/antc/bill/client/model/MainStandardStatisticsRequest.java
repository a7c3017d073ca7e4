/*
 * Binds the statistics request to main conditions and aggregations and adds no members.
 */
package com.calnelor.antc.bill.client.model;

public class MainStandardStatisticsRequest extends StandardStatisticsRequest<MainCondition, MainStandardAggregation> {
}
