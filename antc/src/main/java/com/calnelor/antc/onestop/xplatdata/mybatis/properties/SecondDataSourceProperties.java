/*
 * Binds connection settings under xplat.second.datasource into a separate DataSourceProperties
 * bean named secondDataSourceProperties.
 */
package com.calnelor.antc.onestop.xplatdata.mybatis.properties;

import org.springframework.boot.autoconfigure.jdbc.DataSourceProperties;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * Not primary, so it has to be injected by name or qualifier.
 */
@ConfigurationProperties(prefix = "xplat.second.datasource")
@Component(value = "secondDataSourceProperties")
public class SecondDataSourceProperties extends DataSourceProperties {
}
