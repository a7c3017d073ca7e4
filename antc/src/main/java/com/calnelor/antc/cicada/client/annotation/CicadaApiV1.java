/*
 * Composed annotation: placing it on a class makes that class a Spring REST controller whose
 * handler mappings all sit under the PATH prefix, so its endpoints declare only their relative
 * paths.
 */
package com.calnelor.antc.cicada.client.annotation;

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
@RequestMapping(value = CicadaApiV1.PATH)
public @interface CicadaApiV1 {
  String PATH = "/global/cicada/v1";
  String NAME = "antc-cicada";
}
