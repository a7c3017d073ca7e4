/*
 * A Spring ImportSelector that registers NewBssTokenParserInterceptor and WebConfig by returning
 * their fully qualified class names to the configuration that imports it; it ignores the importing
 * class's annotation metadata.
 */
package com.calnelor.antc.security.user.selector;

import com.calnelor.antc.security.user.config.WebConfig;
import com.calnelor.antc.security.user.intercepter.NewBssTokenParserInterceptor;

import org.springframework.context.annotation.ImportSelector;
import org.springframework.core.type.AnnotationMetadata;

public class UserImportSelector implements ImportSelector{

    @Override
    public String[] selectImports(AnnotationMetadata importingClassMetadata) {
        return new String[]{
                NewBssTokenParserInterceptor.class.getName(),
                WebConfig.class.getName()
        };
    }


}
