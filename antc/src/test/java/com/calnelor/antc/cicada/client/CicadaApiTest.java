/*
 * Starts a real servlet server on a random loopback port with only the MVC and Jackson
 * auto-configurations and a controller that implements RunApi and ConfigApi under CicadaApiV1. It
 * then calls that server through TestRestTemplate as any HTTP client would. The controller
 * declares no mappings of its own, so the routes and argument bindings under test come from the
 * interfaces and the annotation. Each handler echoes its inputs into message or result, so a test
 * can see exactly what was bound. Other tests pin the exact JSON on the wire and check that a POST
 * with no body is rejected.
 */
package com.calnelor.antc.cicada.client;

import static org.assertj.core.api.Assertions.assertThat;

import com.calnelor.antc.cicada.client.annotation.CicadaApiV1;
import com.calnelor.antc.cicada.client.api.ConfigApi;
import com.calnelor.antc.cicada.client.api.RunApi;
import com.calnelor.antc.cicada.client.model.AntcResponse;
import com.calnelor.antc.cicada.client.model.ConfigGetSysCodeRequest;
import com.calnelor.antc.cicada.client.model.ConfigGetSysCodeResponse;
import com.calnelor.antc.cicada.client.model.RunAddRequest;
import com.calnelor.antc.cicada.client.model.RunDetailBean;
import com.calnelor.antc.cicada.client.model.RunDetailResponse;
import com.calnelor.antc.cicada.client.model.RunInfo;
import com.calnelor.antc.cicada.client.model.RunPageBean;
import com.calnelor.antc.cicada.client.model.RunPageRequest;
import com.calnelor.antc.cicada.client.model.RunPageResponse;
import com.calnelor.antc.cicada.client.model.RunTraceNode;
import com.calnelor.antc.cicada.client.model.RunTraceResponse;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.util.Collections;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.ImportAutoConfiguration;
import org.springframework.boot.autoconfigure.http.HttpMessageConvertersAutoConfiguration;
import org.springframework.boot.autoconfigure.jackson.JacksonAutoConfiguration;
import org.springframework.boot.autoconfigure.web.servlet.DispatcherServletAutoConfiguration;
import org.springframework.boot.autoconfigure.web.servlet.ServletWebServerFactoryAutoConfiguration;
import org.springframework.boot.autoconfigure.web.servlet.WebMvcAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;

/** The cicada contract served by a controller that implements its interfaces, called as a client would. */
@SpringBootTest(classes = CicadaApiTest.App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
    properties = "server.address=127.0.0.1")
class CicadaApiTest {

  /**
   * Every URL is built on CicadaApiV1.PATH, so a change to that constant moves all tested routes
   * together.
   */
  private static final String BASE = CicadaApiV1.PATH;

  /**
   * With RANDOM_PORT, Spring Boot supplies this template already rooted at the started server, so
   * paths without a host resolve to it.
   */
  @Autowired
  private TestRestTemplate rest;

  @Test
  void runRoutesBindTheirInputsAndAnswerReadableJson() {
    // Every field is set, so the round trip in the assertions below covers the whole RunInfo and
    // not just its defaults.
    RunInfo info = new RunInfo().systemEnv("dev").systemName("bill").currentMethodId("m-2")
        .parentMethodId("m-1").beginTimestamp(2_000_000L).endTimestamp(7_500_000L).costInMillis("5.5").exeState("S");
    AntcResponse added = rest.postForObject(BASE + "/run/addRun", new RunAddRequest().runInfo(info), AntcResponse.class);
    assertThat(added.getCode()).isEqualTo("1");
    // addRun returns the posted RunInfo as its result, and convertValue maps that result back onto
    // RunInfo so that equals compares it field by field with what was sent.
    assertThat(new ObjectMapper().convertValue(added.getResult(), RunInfo.class)).isEqualTo(info);

    RunPageResponse page = rest.postForObject(BASE + "/run/getRunPage",
        new RunPageRequest().systemName("bill").timeScope("C").pageNo(2).pageSize(20), RunPageResponse.class);
    // getRunPage writes "timeScope pageNo/pageSize" into the message, so "C 2/20" shows that all
    // three body fields were bound: "C", 2 and 20.
    assertThat(page.getMessage()).isEqualTo("C 2/20");
    assertThat(page.getResult()).containsExactly(new RunPageBean().systemName("bill").costInMillis("9"));

    // The trailing "m-2" expands the {id} template, so the assertion checks that the path segment
    // reaches currentMethodId.
    RunDetailResponse detail = rest.getForObject(BASE + "/run/getRunDetail/{id}", RunDetailResponse.class, "m-2");
    assertThat(detail.getResult()).isEqualTo(new RunDetailBean().currentMethodId("m-2").exeState("S"));

    RunTraceResponse trace = rest.getForObject(BASE + "/run/getRunTrace/{id}", RunTraceResponse.class, "m-1");
    assertThat(trace.getResult().getCurrentMethodId()).isEqualTo("m-1");
    // The handler builds root m-1 with a single child m-1-1 whose parent is m-1, so this checks
    // that the nested children list survives deserialization.
    assertThat(trace.getResult().getChildren()).extracting(RunTraceNode::getParentMethodId).containsExactly("m-1");

    // "prod:bill" comes back only if the two path segments bind in order to systemEnv and then
    // systemName.
    AntcResponse config = rest.getForObject(BASE + "/run/get-run-config/{env}/{name}", AntcResponse.class, "prod", "bill");
    assertThat(config.getResult()).isEqualTo("prod:bill");
  }

  @Test
  void wireNamesAreCodeMessageResultAndNullsAreLeftOut() {
    // Reading as String exposes the raw JSON. The missing message and missing bean fields show
    // that nulls are skipped. The exact match also pins key order, with exeState before
    // currentMethodId, which is not the order in which the controller set them.
    String json = rest.getForObject(BASE + "/run/getRunDetail/m-9", String.class);
    assertThat(json).isEqualTo("{\"code\":\"1\",\"result\":{\"exeState\":\"S\",\"currentMethodId\":\"m-9\"}}");
  }

  @Test
  void sysCodeNeedsABody() {
    // An empty request object still serializes to a JSON object body, so binding succeeds and the
    // canned list comes back.
    ConfigGetSysCodeResponse codes = rest.postForObject(BASE + "/config/getSysCode", new ConfigGetSysCodeRequest(),
        ConfigGetSysCodeResponse.class);
    assertThat(codes.getResult()).isEqualTo(Collections.singletonList("S"));

    HttpHeaders headers = new HttpHeaders();
    headers.setContentType(MediaType.APPLICATION_JSON);
    // The entity carries only the JSON content type and no body, so reading the request body fails
    // and Spring MVC answers 400 before the handler runs.
    assertThat(rest.exchange(BASE + "/config/getSysCode", HttpMethod.POST, new HttpEntity<>(headers), String.class)
        .getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);
  }

  /**
   * The context holds only these auto-configurations and the controller, so no other application
   * beans affect routing or JSON handling.
   */
  @Configuration
  @ImportAutoConfiguration({ServletWebServerFactoryAutoConfiguration.class, DispatcherServletAutoConfiguration.class,
      WebMvcAutoConfiguration.class, HttpMessageConvertersAutoConfiguration.class, JacksonAutoConfiguration.class})
  @Import(CicadaController.class)
  static class App {
  }

  /**
   * Each method answers code "1" and puts its arguments into message or result in a recognisable
   * form, such as "env:name" or "timeScope pageNo/pageSize".
   */
  @CicadaApiV1
  static class CicadaController implements RunApi, ConfigApi {

    @Override
    public AntcResponse addRun(RunAddRequest request) {
      return new AntcResponse().code("1").result(request.getRunInfo());
    }

    @Override
    public AntcResponse clearCache() {
      return new AntcResponse().code("1");
    }

    @Override
    public AntcResponse getRunConfig(String systemEnv, String systemName) {
      return new AntcResponse().code("1").result(systemEnv + ":" + systemName);
    }

    @Override
    public AntcResponse getRunConfigItems(Long configId, String itemCode) {
      return new AntcResponse().code("1").result(configId + ":" + itemCode);
    }

    @Override
    public RunDetailResponse getRunDetail(String currentMethodId) {
      return new RunDetailResponse().code("1").result(new RunDetailBean().currentMethodId(currentMethodId).exeState("S"));
    }

    @Override
    public RunPageResponse getRunPage(RunPageRequest request) {
      return new RunPageResponse().code("1")
          .message(request.getTimeScope() + " " + request.getPageNo() + "/" + request.getPageSize())
          .result(Collections.singletonList(new RunPageBean().systemName(request.getSystemName()).costInMillis("9")));
    }

    @Override
    public RunTraceResponse getRunTrace(String currentMethodId) {
      // The child's id is the root id plus "-1" and its parent id is the root id, which the trace
      // test checks through getParentMethodId.
      RunTraceNode root = new RunTraceNode().currentMethodId(currentMethodId)
          .addChildrenItem(new RunTraceNode().currentMethodId(currentMethodId + "-1").parentMethodId(currentMethodId));
      return new RunTraceResponse().code("1").result(root);
    }

    @Override
    public AntcResponse getStateConfig(String systemEnv, String systemName) {
      return new AntcResponse().code("1");
    }

    @Override
    public ConfigGetSysCodeResponse getSysCode(ConfigGetSysCodeRequest param) {
      return new ConfigGetSysCodeResponse().code("1").result(Collections.singletonList("S"));
    }
  }
}
