/*
 * Binds xplat.second.datasource.* settings into a further DataSourceProperties bean.
 */
package com.calnelor.antc.dao.xplatdata.mybatis.properties;

import org.springframework.boot.autoconfigure.jdbc.DataSourceProperties;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@ConfigurationProperties(prefix = "xplat.second.datasource")
@Component("secondDataSourceProperties")
public class SecondDataSourceProperties extends DataSourceProperties {
}
