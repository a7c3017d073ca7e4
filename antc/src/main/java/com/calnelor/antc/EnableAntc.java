/*
 * Annotation placed on a type to make Spring run AntcImportSelector and import the Antc module
 * configurations it finds. It is kept at runtime.
 */
package com.calnelor.antc;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Documented
@Import(AntcImportSelector.class)

public @interface EnableAntc {



}
