package com.calnelor.antc.oss;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

/**
 * @description: 加载antcOss配置
 */
@Retention(RetentionPolicy.RUNTIME) //注解运行时生效
@Target(ElementType.TYPE) //注解使用范围
@Documented
@Import(AntcOssImportSelector.class)
public @interface EnableAntcOss {
}
