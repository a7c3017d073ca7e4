/*
 * Bridges Apollo configuration changes into Spring Cloud. When Apollo reports changed keys,
 * onChange publishes an EnvironmentChangeEvent through the application context stored by
 * setApplicationContext, so Spring Cloud listeners can rebind properties for those keys. The
 * context must be set before any change arrives.
 */
package com.calnelor.antc.apollo;

import com.ctrip.framework.apollo.model.ConfigChangeEvent;
import com.ctrip.framework.apollo.spring.annotation.ApolloConfigChangeListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.context.environment.EnvironmentChangeEvent;
import org.springframework.cloud.context.scope.refresh.RefreshScope;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;


@Component
public class AntcApolloRefreshConfig implements ApplicationContextAware {

    protected final Logger logger = LoggerFactory.getLogger(getClass());

    ApplicationContext applicationContext;

    @Autowired
    private RefreshScope refreshScope;

    @ApolloConfigChangeListener
    public void onChange(ConfigChangeEvent changeEvent) {

        logger.info("begin refreshing  properties!");
        // changedKeys is null-checked only for logging; the event below receives whatever it
        // returns.
        if (changeEvent.changedKeys() != null) {
            logger.info("changedKeys: " + changeEvent.changedKeys().toString());
        }

        applicationContext.publishEvent(new EnvironmentChangeEvent(changeEvent.changedKeys()));
        logger.info("end Refreshing  properties!");
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        // Spring calls this during bean initialization, and onChange depends on this field being
        // set.
        this.applicationContext = applicationContext;
    }
}
