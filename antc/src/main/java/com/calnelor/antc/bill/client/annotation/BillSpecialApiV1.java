/*
 * Meta-annotation bundling @RestController with a class-level @RequestMapping(PATH), so annotated
 * classes become controllers under that prefix; RUNTIME retention is required for Spring to detect
 * it.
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
 * 根据业务单生成特殊账单
 *
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@RestController
@RequestMapping(BillSpecialApiV1.PATH)
public @interface BillSpecialApiV1 {

  // Implicitly public static final, so it is legal inside the annotation's own mapping.
  String PATH = "/global/bill/special/v1";

  String NAME = "antc-bill-special";
}
