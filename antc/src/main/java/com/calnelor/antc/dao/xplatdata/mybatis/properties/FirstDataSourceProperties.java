/*
 * Binds xplat.first.datasource.* settings into a separate DataSourceProperties bean.
 */
package com.calnelor.antc.dao.xplatdata.mybatis.properties;

import org.springframework.boot.autoconfigure.jdbc.DataSourceProperties;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@ConfigurationProperties(prefix = "xplat.first.datasource")
@Component("firstDataSourceProperties")
public class FirstDataSourceProperties extends DataSourceProperties {
}
