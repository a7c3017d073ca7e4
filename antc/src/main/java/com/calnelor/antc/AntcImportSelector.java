/*
 * Builds the list of configuration class names that Spring should import at startup, adding an
 * optional module's classes only when AntcClassUtil.isPresent reports its marker class by name. It
 * also logs whether each module was loaded. EnableAntc names this selector through @Import, so
 * Spring calls selectImports for the type that carries that annotation. The returned array keeps
 * the order of the checks below.
 */
package com.calnelor.antc;

import com.calnelor.antc.common.util.AntcClassUtil;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.ImportSelector;
import org.springframework.core.type.AnnotationMetadata;

/**
 * @description: 自助加载符合条件的bean
 */
public class AntcImportSelector implements ImportSelector {

    private Logger logger = LoggerFactory.getLogger(AntcImportSelector.class);

    @Override
    public String[] selectImports(AnnotationMetadata importingClassMetadata) {

        // Each present module adds its names here. If no module is present, this stays empty and
        // the selector imports nothing.
        List<String> retList = new ArrayList<>();
        logger.info("-----------Antc框架启动项加载---------------");
        // Module classes are named as strings rather than class literals, so this class compiles
        // and loads even when an optional module is absent from the classpath.
        if (AntcClassUtil.isPresent("com.calnelor.antc.oss.AntcOssConfig")){
            logger.info("-----------AntcOss已加载---------------");
            retList.add("com.calnelor.antc.oss.AntcOssConfig");
        }else{
            logger.info("-----------AntcOss未加载---------------");
        }
        if (AntcClassUtil.isPresent("com.calnelor.antc.redis.AntcRedisConfig")){
            logger.info("-----------AntcRedis已加载---------------");
            retList.add("com.calnelor.antc.redis.AntcRedisConfig");
        }else{
            logger.info("-----------AntcRedis未加载---------------");
        }
        if (AntcClassUtil.isPresent("com.calnelor.antc.apollo.AntcApolloRefreshConfig")){
            logger.info("-----------AntcApollo已加载---------------");
            retList.add("com.calnelor.antc.apollo.AntcApolloRefreshConfig");
        }else{
            logger.info("-----------AntcApollo未加载---------------");
        }
        if (AntcClassUtil.isPresent("com.calnelor.antc.snowflake.AntcSnowflakeConfig")){
            logger.info("-----------AntcSnowflake已加载---------------");
            retList.add("com.calnelor.antc.snowflake.AntcSnowflakeConfig");
        }else{
            logger.info("-----------AntcSnowflake未加载---------------");
        }
        if (AntcClassUtil.isPresent("com.calnelor.antc.feign.AntcFeignProperties")){
            logger.info("-----------AntcFeign已加载---------------");

        }else{
            logger.info("-----------AntcFeign未加载---------------");
        }
        // The presence of WebConfig alone decides this branch, and it then imports two classes:
        // WebConfig and the token interceptor.
        if (AntcClassUtil.isPresent("com.calnelor.antc.security.user.config.WebConfig")){
            logger.info("-----------AntcSecurity已加载---------------");
            retList.add("com.calnelor.antc.security.user.config.WebConfig");
            retList.add("com.calnelor.antc.security.user.intercepter.NewBssTokenParserInterceptor");
        }else{
            logger.info("-----------AntcSecurity未加载---------------");
        }
        if (AntcClassUtil.isPresent("com.calnelor.antc.xxljob.AntcXxlJobConfig")){
            logger.info("-----------AntcXxljob已加载---------------");
            retList.add("com.calnelor.antc.xxljob.AntcXxlJobConfig");
        }else{
            logger.info("-----------AntcXxljob未加载---------------");
        }

        if (AntcClassUtil.isPresent("com.calnelor.antc.aws.AntcAwsUtil")){
            logger.info("-----------AntcAws已加载---------------");
        }else{
            logger.info("-----------AntcAws未加载---------------");
        }
        // The array is sized to the list, so toArray fills it and returns it directly.
        return retList.toArray(new String[retList.size()]);
    }
}
