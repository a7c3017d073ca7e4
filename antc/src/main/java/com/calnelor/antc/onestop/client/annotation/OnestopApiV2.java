/*
 * Marks a class as a REST controller and puts all its request mappings under the
 * /global/onestop/v2 prefix held in PATH.
 */
package com.calnelor.antc.onestop.client.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@RestController
@RequestMapping(path = OnestopApiV2.PATH)
public @interface OnestopApiV2 {

    String PATH = "/global/onestop/v2";

    /**
     * Same service name as OnestopApiV1, so the two versions differ only in path.
     */
    String NAME = "antc-onestop";
}
