/*
 * Composed annotation that makes any class it marks a Spring REST controller with every handler
 * under PATH; runtime retention lets Spring read it during scanning.
 */
package com.calnelor.antc.bill.client.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 账单聚合后台服务
 *
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@RestController
@RequestMapping(BillAggregateApiV1.PATH)
public @interface BillAggregateApiV1 {

  // Compile-time constant, which is why it can feed this annotation's own mapping.
  String PATH = "/global/bill/aggregate/v1";

  // A plain constant; unlike PATH it plays no part in the request mapping.
  String NAME = "antc-bill-aggregate";
}
