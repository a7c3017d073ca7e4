/*
 * Checks two ways the OSS client bean comes about. In the first, `EnableAntcOss` alone in a bare
 * context runner reads explicit `antc.oss` settings. In the second, `EnableAntc` in a full non-web
 * Boot application loads OSS, and the captured console output must report it.
 */
package com.calnelor.antc.oss;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Configuration;

import com.aliyun.oss.OSS;
import com.aliyun.oss.OSSClient;
import com.aliyun.oss.common.auth.Credentials;
import com.calnelor.antc.EnableAntc;

/**
 * The extension supplies the `CapturedOutput` parameter that `enableAntcLoadsOss` reads.
 */
@ExtendWith(OutputCaptureExtension.class)
class AntcOssConfigTest {

    /**
     * With no auto-configuration here, any OSS bean can only come from `EnableAntcOss`.
     */
    @Configuration
    @EnableAntcOss
    static class OssApp {
    }

    @Configuration
    @EnableAutoConfiguration
    @EnableAntc
    static class AntcApp {
    }

    @Test
    void enableAntcOssGivesClientForTheSettings() {
        new ApplicationContextRunner().withUserConfiguration(OssApp.class)
                .withPropertyValues("antc.oss.endpoint=http://127.0.0.1:9876",
                        "antc.oss.accessKeyId=id-1", "antc.oss.accessKeySecret=secret-1")
                .run(context -> {
                    // The cast gives access to the endpoint and credentials provider. The bean is
                    // only inspected and never used to call the endpoint, so nothing needs to
                    // listen on that port.
                    OSSClient client = (OSSClient) context.getBean(OSS.class);
                    assertThat(client.getEndpoint().toString()).isEqualTo("http://127.0.0.1:9876");
                    Credentials credentials = client.getCredentialsProvider().getCredentials();
                    assertThat(credentials.getAccessKeyId()).isEqualTo("id-1");
                    assertThat(credentials.getSecretAccessKey()).isEqualTo("secret-1");
                });
    }

    @Test
    void enableAntcLoadsOss(CapturedOutput output) {
        // The non-web type avoids starting a server, and try-with-resources closes the context
        // even if an assertion fails.
        try (ConfigurableApplicationContext context = new SpringApplicationBuilder(AntcApp.class)
                .web(WebApplicationType.NONE).run()) {
            // The loaded message must appear and the not-loaded message must not, so both branches
            // of the loading log are checked.
            assertThat(output).contains("AntcOss已加载").doesNotContain("AntcOss未加载");
            // Exactly one OSS bean, so enabling through `EnableAntc` does not register a second
            // client.
            assertThat(context.getBeansOfType(OSS.class)).hasSize(1);
        }
    }
}
