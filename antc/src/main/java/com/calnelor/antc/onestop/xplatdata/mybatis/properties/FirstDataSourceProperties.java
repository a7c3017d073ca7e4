/*
 * Binds connection settings under xplat.first.datasource into a separate DataSourceProperties bean
 * named firstDataSourceProperties.
 */
package com.calnelor.antc.onestop.xplatdata.mybatis.properties;

import org.springframework.boot.autoconfigure.jdbc.DataSourceProperties;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * Not primary, so it has to be injected by name or qualifier.
 */
@ConfigurationProperties(prefix = "xplat.first.datasource")
@Component(value = "firstDataSourceProperties")
public class FirstDataSourceProperties extends DataSourceProperties {
}
