/*
 * Binds spring.datasource.* settings into a DataSourceProperties bean named dataSourceProperties.
 */
package com.calnelor.antc.dao.xplatdata.mybatis.properties;

import org.springframework.boot.autoconfigure.jdbc.DataSourceProperties;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Component;

@ConfigurationProperties(prefix = "spring.datasource")
@Primary
@Component("dataSourceProperties")
public class DefaultDataSourceProperties extends DataSourceProperties {
}
