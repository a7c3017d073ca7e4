/*
 * Putting this on a class registers it as a Spring REST controller and prefixes its handler paths
 * with PATH; it is kept at runtime so Spring can see it.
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
 * 标准账单、特殊账单
 *
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@RestController
@RequestMapping(BillApiV1.PATH)
public @interface BillApiV1 {

    // Constant prefix referenced by the mapping above.
    String PATH = "/global/bill/v1";

    String NAME = "antc-bill";
}
