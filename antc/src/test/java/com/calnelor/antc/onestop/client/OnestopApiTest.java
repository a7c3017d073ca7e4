/*
 * Runs the onestop API contract over HTTP. A Spring Boot app on a random loopback port hosts a
 * stub controller that echoes the inputs it was bound with inside `result`, so each assertion
 * checks that binding delivered the request to the method unchanged. The second test needs no
 * server: it round-trips `DRUploadImageRequest` through JSON and checks that both of its file
 * lists keep their element types.
 */
package com.calnelor.antc.onestop.client;

import static org.assertj.core.api.Assertions.assertThat;

import com.calnelor.antc.onestop.client.annotation.OnestopApiV1;
import com.calnelor.antc.onestop.client.api.ConfigApi;
import com.calnelor.antc.onestop.client.api.SsoApi;
import com.calnelor.antc.onestop.client.model.AntcOnestopResponse;
import com.calnelor.antc.onestop.client.model.ConfigGetSysCodeRequest;
import com.calnelor.antc.onestop.client.model.ConfigGetSysCodeResponse;
import com.calnelor.antc.onestop.client.model.DRImportFileInfo;
import com.calnelor.antc.onestop.client.model.DRTowerImportFileInfo;
import com.calnelor.antc.onestop.client.model.DRUploadImageRequest;
import com.calnelor.antc.onestop.client.model.SsoGetUserAccessTokenRequest;
import com.calnelor.antc.onestop.client.model.SsoRegisterRequest;
import com.calnelor.antc.onestop.client.model.SsoResponse;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

/**
 * The onestop contract as a client meets it: a controller implementing SsoApi and ConfigApi under
 * OnestopApiV1, called over HTTP; the answers are read back with a plain ObjectMapper, which
 * fails on any property the response classes cannot take.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        classes = OnestopApiTest.App.class, properties = "server.address=127.0.0.1")
class OnestopApiTest {

    /**
     * Every route is built from the annotation's own path constant, so the test follows that path
     * if it changes.
     */
    private static final String V1 = OnestopApiV1.PATH;

    /**
     * Kept apart from the application's mapper, so the JSON is read with Jackson's defaults and
     * not with whatever the context configures.
     */
    private final ObjectMapper mapper = new ObjectMapper();

    @Autowired
    private TestRestTemplate rest;

    @Test
    void ssoAndConfigRoutesBindInputsAndAnswerReadableJson() throws Exception {
        SsoRegisterRequest register = new SsoRegisterRequest();
        register.setRegisterFrom("bss");
        register.setRegisterData("a+b");
        // The body goes out as JSON, not as form data, so the `+` is not decoded as a space; the
        // echo `"bss:a+b"` proves it arrived verbatim.
        ResponseEntity<String> registered = rest.postForEntity(V1 + "/sso/register", register, String.class);
        assertThat(registered.getStatusCode()).isEqualTo(HttpStatus.OK);
        AntcOnestopResponse registerAnswer = mapper.readValue(registered.getBody(), AntcOnestopResponse.class);
        assertThat(registerAnswer.getCode()).isEqualTo("1");
        assertThat(registerAnswer.getResult()).isEqualTo("bss:a+b");

        // The URI template encodes the space in `"secret 1"`, and the server decodes it again, so
        // the echo at the next assertions holds the original text.
        ResponseEntity<String> login = rest.getForEntity(
                V1 + "/sso/accountLogin?token={t}&pwd={p}&redirect={r}", String.class, "group1", "secret 1", "/home");
        AntcOnestopResponse loginAnswer = mapper.readValue(login.getBody(), AntcOnestopResponse.class);
        assertThat(loginAnswer.getMessage()).isEqualTo("登录成功");
        // The stub returns `[token, pwd, redirect]` in parameter order, so a value bound to the
        // wrong parameter shows up as a mismatch here.
        assertThat(loginAnswer.getResult()).isEqualTo(Arrays.asList("group1", "secret 1", "/home"));

        // redirect is optional, pwd is not
        AntcOnestopResponse noRedirect = mapper.readValue(rest.getForObject(
                V1 + "/sso/accountLogin?token=g&pwd=p", String.class), AntcOnestopResponse.class);
        // A missing optional parameter binds as null and comes back as a JSON null element.
        assertThat(noRedirect.getResult()).isEqualTo(Arrays.asList("g", "p", null));
        // The 400 is produced by Spring's parameter binding, before `accountLogin` is ever called.
        assertThat(rest.getForEntity(V1 + "/sso/accountLogin?token=g", String.class).getStatusCode())
                .isEqualTo(HttpStatus.BAD_REQUEST);

        // An empty request is enough, because the stub answers with the simple class name of the
        // argument it received.
        ResponseEntity<String> sysCode = rest.postForEntity(V1 + "/config/getSysCode",
                new ConfigGetSysCodeRequest(), String.class);
        assertThat(sysCode.getStatusCode()).isEqualTo(HttpStatus.OK);
        ConfigGetSysCodeResponse sysCodeAnswer = mapper.readValue(sysCode.getBody(), ConfigGetSysCodeResponse.class);
        assertThat(sysCodeAnswer.getCode()).isEqualTo("1");
        // This proves the JSON body was bound into a `ConfigGetSysCodeRequest` instance.
        assertThat(sysCodeAnswer.getResult()).isEqualTo(Arrays.asList("ConfigGetSysCodeRequest"));
        // unset fields are left out, not sent as null
        assertThat(sysCode.getBody()).doesNotContain("message");
    }

    @Test
    void uploadImageRequestKeepsItsFileInfosThroughJson() throws Exception {
        DRUploadImageRequest request = new DRUploadImageRequest();
        request.setFunctionName("oneStopImage");
        request.setServiceId("42");
        // `addFileInfoListItem` returns the request, so the two calls chain onto the same list.
        request.addFileInfoListItem(new DRImportFileInfo()).addFileInfoListItem(new DRImportFileInfo());
        request.addFilesItem(new DRTowerImportFileInfo());

        String json = mapper.writeValueAsString(request);
        DRUploadImageRequest back = mapper.readValue(json, DRUploadImageRequest.class);

        // An element with no fields set is written as `{}`, so null fields inside list elements
        // are left out as well.
        assertThat(json).contains("\"fileInfoList\":[{},{}]", "\"files\":[{}]");
        assertThat(back.getFunctionName()).isEqualTo("oneStopImage");
        assertThat(back.getServiceId()).isEqualTo("42");
        // `hasOnlyElementsOfType` shows Jackson built typed elements from the list's generic type
        // rather than maps.
        assertThat(back.getFileInfoList()).hasSize(2).hasOnlyElementsOfType(DRImportFileInfo.class);
        assertThat(back.getFiles()).hasSize(1).hasOnlyElementsOfType(DRTowerImportFileInfo.class);
    }

    /**
     * Auto-configuration plus only the stub controller, with no component scan, so nothing else in
     * the package is loaded.
     */
    @Configuration
    @EnableAutoConfiguration
    @Import(OnestopController.class)
    static class App {
    }

    /**
     * The class has no mapping annotations of its own, so the routes the tests call come from
     * `OnestopApiV1` and the implemented interfaces.
     */
    @OnestopApiV1
    static class OnestopController implements SsoApi, ConfigApi {

        @Override
        public AntcOnestopResponse accountLogin(String token, String pwd, String redirect) {
            return ok("登录成功", Arrays.asList(token, pwd, redirect));
        }

        /**
         * The tests never call this or the next two methods; they return fixed answers only so the
         * interfaces are fully implemented.
         */
        @Override
        public AntcOnestopResponse accountLoginTestUrl(String account, String token, String publicKey, String redirect) {
            return ok("ok", account);
        }

        @Override
        public AntcOnestopResponse addSecretKey(String account, String secretKey, String remark) {
            return ok("ok", account);
        }

        @Override
        public SsoResponse getUserAccessToken(SsoGetUserAccessTokenRequest request) {
            return new SsoResponse();
        }

        @Override
        public AntcOnestopResponse register(SsoRegisterRequest request) {
            // A null field would show up as the text `"null"` in the echo.
            return ok("ok", request.getRegisterFrom() + ":" + request.getRegisterData());
        }

        @Override
        public ConfigGetSysCodeResponse getSysCode(ConfigGetSysCodeRequest request) {
            ConfigGetSysCodeResponse response = new ConfigGetSysCodeResponse();
            response.setCode("1");
            // The simple name of the argument's runtime class lets the test see which type the
            // body was bound to.
            response.setResult(Arrays.asList(request.getClass().getSimpleName()));
            return response;
        }

        /**
         * Code `"1"` is the value the tests read as success; every handler except
         * `getUserAccessToken` answers through this helper.
         */
        private static AntcOnestopResponse ok(String message, Object result) {
            AntcOnestopResponse response = new AntcOnestopResponse();
            response.setCode("1");
            response.setMessage(message);
            response.setResult(result);
            return response;
        }
    }
}
