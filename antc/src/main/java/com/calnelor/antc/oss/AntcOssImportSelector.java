/*
 * Spring calls selectImports when a class carrying @EnableAntcOss is processed; it logs once and
 * returns AntcOssConfig's name for registration.
 */
package com.calnelor.antc.oss;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.ImportSelector;
import org.springframework.core.type.AnnotationMetadata;

/**
 * @description: 导入具体配置类
 */
public class AntcOssImportSelector implements ImportSelector {

    private Logger logger = LoggerFactory.getLogger(AntcOssImportSelector.class);

    @Override
    public String[] selectImports(AnnotationMetadata importingClassMetadata) {
        logger.info("-----------启用AntcOss---------------");
        // The importing metadata is never read, so every use imports the same single
        // configuration.
        return new String[]{AntcOssConfig.class.getName()};
    }

}
