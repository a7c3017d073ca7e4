/*
 * Checks what AntcImportSelector returns for a class carrying @EnableAntc against a list built
 * from the classpath. That list holds each known module configuration that is present, in a fixed
 * order, with the token parser interceptor right after WebConfig. The Redis configuration must
 * always be there, and no feign or aws class may be imported.
 */
package com.calnelor.antc;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.springframework.core.type.AnnotationMetadata;
import org.springframework.util.ClassUtils;

/** What @EnableAntc imports: the present modules' configurations, in the selector's order. */
class AntcImportSelectorTest {

  private static final String WEB_CONFIG = "com.calnelor.antc.security.user.config.WebConfig";
  private static final String TOKEN_PARSER = "com.calnelor.antc.security.user.intercepter.NewBssTokenParserInterceptor";

  @EnableAntc
  static class Host {
  }

  @Test
  void importsThePresentModulesInOrderWithSecuritysTwoTogether() {
    List<String> expected = new ArrayList<>();
    for (String module : new String[] {"com.calnelor.antc.oss.AntcOssConfig", "com.calnelor.antc.redis.AntcRedisConfig",
        "com.calnelor.antc.apollo.AntcApolloRefreshConfig", "com.calnelor.antc.snowflake.AntcSnowflakeConfig", WEB_CONFIG,
        "com.calnelor.antc.xxljob.AntcXxlJobConfig"}) {
      // ClassUtils.isPresent with a null loader uses the default class loader, so modules absent
      // from the classpath are left out of the expected list.
      if (ClassUtils.isPresent(module, null)) {
        expected.add(module);
        if (module.equals(WEB_CONFIG)) {
          expected.add(TOKEN_PARSER);
        }
      }
    }
    List<String> imports = Arrays.asList(new AntcImportSelector().selectImports(AnnotationMetadata.introspect(Host.class)));

    // isEqualTo fixes both membership and order; contains also demands the Redis configuration,
    // which the present-only list alone would not.
    assertThat(imports).contains("com.calnelor.antc.redis.AntcRedisConfig").isEqualTo(expected);
    if (imports.contains(WEB_CONFIG)) {
      assertThat(imports.indexOf(TOKEN_PARSER)).isEqualTo(imports.indexOf(WEB_CONFIG) + 1);
    }
    assertThat(imports).noneMatch(name -> name.contains(".feign.") || name.contains(".aws."));
  }
}
