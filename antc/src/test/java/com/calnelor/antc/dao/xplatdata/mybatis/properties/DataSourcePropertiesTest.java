/*
 * Starts a minimal context that only scans the package of DefaultDataSourceProperties. It checks
 * that the spring.datasource, xplat.first and xplat.second prefixes bind into three separate
 * DataSourceProperties beans, with the spring.datasource one primary.
 */
package com.calnelor.antc.dao.xplatdata.mybatis.properties;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.jdbc.DataSourceProperties;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

class DataSourcePropertiesTest {

    @Configuration
    @EnableConfigurationProperties
    @ComponentScan(basePackageClasses = DefaultDataSourceProperties.class)
    static class Scan {
    }

    @Test
    void threePrefixesBindIntoThreeBeans() {
        new ApplicationContextRunner().withUserConfiguration(Scan.class)
                .withPropertyValues("spring.datasource.url=jdbc:h2:mem:main", "spring.datasource.username=main",
                        "xplat.first.datasource.url=jdbc:h2:mem:first", "xplat.first.datasource.username=first",
                        "xplat.second.datasource.url=jdbc:h2:mem:second", "xplat.second.datasource.username=second")
                .run(context -> {
                    // Exactly one bean is a DefaultDataSourceProperties; the other two are not.
                    assertThat(context).hasSingleBean(DefaultDataSourceProperties.class);
                    // unqualified injection gets the primary one
                    assertThat(context.getBean(DataSourceProperties.class).getUrl()).isEqualTo("jdbc:h2:mem:main");
                    // A lookup by type would return the primary bean, so the other two are fetched
                    // by name.
                    DataSourceProperties first = context.getBean("firstDataSourceProperties", DataSourceProperties.class);
                    DataSourceProperties second = context.getBean("secondDataSourceProperties", DataSourceProperties.class);
                    // The primary bean is registered under the name dataSourceProperties.
                    assertThat(context.getBean("dataSourceProperties", DataSourceProperties.class).getUsername()).isEqualTo("main");
                    assertThat(first.getUrl()).isEqualTo("jdbc:h2:mem:first");
                    assertThat(first.getUsername()).isEqualTo("first");
                    assertThat(second.getUrl()).isEqualTo("jdbc:h2:mem:second");
                    assertThat(second.getUsername()).isEqualTo("second");
                });
    }
}
