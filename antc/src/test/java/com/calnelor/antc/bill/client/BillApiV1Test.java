/*
 * Runs a Spring Boot server on a random port with a stub controller that implements two bill API
 * interfaces under @BillApiV1, then checks three things. JSON posted to BillApiV1.PATH routes
 * reaches the stub, and request values come back echoed. A nested condition and aggregation tree
 * survives a Jackson write and read with its subtypes and values intact. SpringFox's api-v1 group
 * documents the /global routes and declares X-Access-Token. Only queryMainList and getSysCode have
 * bodies; the other stub methods throw UnsupportedOperationException and are never called here.
 */
package com.calnelor.antc.bill.client;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import com.calnelor.antc.bill.client.annotation.BillApiV1;
import com.calnelor.antc.bill.client.api.BusinessBillApi;
import com.calnelor.antc.bill.client.api.ConfigApi;
import com.calnelor.antc.bill.client.config.AntcSpringFoxConfig;
import com.calnelor.antc.bill.client.model.AggregationType;
import com.calnelor.antc.bill.client.model.BillCommonResponse;
import com.calnelor.antc.bill.client.model.BusinessBillAmountStatisticReq;
import com.calnelor.antc.bill.client.model.BusinessBillCallBackRequest;
import com.calnelor.antc.bill.client.model.BusinessBillConfirmResponse;
import com.calnelor.antc.bill.client.model.BusinessBillDownloadRequest;
import com.calnelor.antc.bill.client.model.BusinessBillItemResponse;
import com.calnelor.antc.bill.client.model.BusinessBillMainResponse;
import com.calnelor.antc.bill.client.model.BusinessBillMergeRequest;
import com.calnelor.antc.bill.client.model.BusinessBillMergeResponse;
import com.calnelor.antc.bill.client.model.ConfigGetSysCodeRequest;
import com.calnelor.antc.bill.client.model.ConfigGetSysCodeResponse;
import com.calnelor.antc.bill.client.model.ItemCondition;
import com.calnelor.antc.bill.client.model.MainCondition;
import com.calnelor.antc.bill.client.model.MainStandardAggregation;
import com.calnelor.antc.bill.client.model.MainStandardStatisticsRequest;
import com.calnelor.antc.bill.client.model.MiddleResponse;
import com.calnelor.antc.bill.client.model.Operator;
import com.calnelor.antc.bill.client.model.QueryBaseRequest;
import com.calnelor.antc.bill.client.model.QueryItemListRequest;
import com.calnelor.antc.bill.client.model.QueryMainListRequest;
import com.calnelor.antc.bill.client.model.StandardSort;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

/**
 * The bill API contract served by a controller under @BillApiV1, its models through JSON, and
 * AntcSpringFoxConfig's docs of the /global routes.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, classes = BillApiV1Test.App.class)
class BillApiV1Test {

    /**
     * Imports only the SpringFox config and the stub on top of auto-configuration, which supplies
     * the web server and Jackson.
     */
    @Configuration
    @EnableAutoConfiguration
    @Import({AntcSpringFoxConfig.class, BillController.class})
    static class App {
    }

    @BillApiV1
    static class BillController implements BusinessBillApi, ConfigApi {

        @Override
        public BusinessBillMainResponse queryMainList(QueryMainListRequest request) {
            // Echoes the request so the test can see every field arrived: key goes into message,
            // and the seller tax number, bill ids, page and size go into result.
            BusinessBillMainResponse response = new BusinessBillMainResponse();
            response.setCode(1);
            response.setMessage(request.getKey());
            // queryBaseRequest must be present or getSellerTaxNo throws NullPointerException; the
            // test always sends it.
            QueryBaseRequest base = request.getQueryBaseRequest();
            response.setResult(Arrays.asList(base.getSellerTaxNo(), base.getBillIds(), request.getPage(), request.getSize()));
            return response;
        }

        @Override
        public ConfigGetSysCodeResponse getSysCode(ConfigGetSysCodeRequest request) {
            ConfigGetSysCodeResponse response = new ConfigGetSysCodeResponse();
            response.setCode(1);
            // The class name as message shows that the body was read as ConfigGetSysCodeRequest.
            response.setMessage(request.getClass().getSimpleName());
            // Echoes the request object; the test expects it to read back as an empty map.
            response.setResult(request);
            return response;
        }

        /**
         * These routes are not called by any test; one of them, getBillItemsByItemIds, only has to
         * appear in the docs.
         */
        @Override
        public BusinessBillItemResponse queryItemListByBillNo(QueryItemListRequest request) { throw new UnsupportedOperationException(); }
        @Override
        public BusinessBillConfirmResponse confirm(QueryBaseRequest request) { throw new UnsupportedOperationException(); }
        @Override
        public BusinessBillMergeResponse merge(BusinessBillMergeRequest request) { throw new UnsupportedOperationException(); }
        @Override
        public BillCommonResponse numberStatistic(QueryBaseRequest request) { throw new UnsupportedOperationException(); }
        @Override
        public BillCommonResponse amountStatistic(BusinessBillAmountStatisticReq request) { throw new UnsupportedOperationException(); }
        @Override
        public BillCommonResponse export(BusinessBillDownloadRequest request, Long templateId) { throw new UnsupportedOperationException(); }
        @Override
        public MiddleResponse exportCallBack(BusinessBillCallBackRequest request, HttpHeaders headers) { throw new UnsupportedOperationException(); }
        @Override
        public BillCommonResponse getSalesBillIdByItemId(String itemId) { throw new UnsupportedOperationException(); }
        @Override
        public BillCommonResponse getBillByBillId(QueryBaseRequest request) { throw new UnsupportedOperationException(); }
        @Override
        public BillCommonResponse getBillRelByTargetItemId(List<Long> itemIds) { throw new UnsupportedOperationException(); }
        @Override
        public BillCommonResponse getBillItemsByItemIds(List<Long> itemIds) { throw new UnsupportedOperationException(); }
    }

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private ObjectMapper objectMapper;

    /**
     * Posts the JSON text as is, with Content-Type application/json, to BillApiV1.PATH plus path,
     * and reads the body into the given type.
     */
    private <R> ResponseEntity<R> post(String path, String json, Class<R> type) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        return rest.postForEntity(BillApiV1.PATH + path, new HttpEntity<>(json, headers), type);
    }

    @Test
    void controllerUnderBillApiV1ServesTheInterfacesRoutesWithJsonBodies() {
        // The body sets key tab1, size 50 and a nested base request, and leaves page out.
        ResponseEntity<BusinessBillMainResponse> main = post("/businessBill/queryMainList",
                "{\"key\":\"tab1\",\"size\":50,\"queryBaseRequest\":{\"sellerTaxNo\":\"91310000X\",\"billIds\":[7,8]}}",
                BusinessBillMainResponse.class);
        // MediaType equality compares parameters too, so a charset on the reply would fail this
        // check.
        assertThat(main.getHeaders().getContentType()).isEqualTo(MediaType.APPLICATION_JSON);
        // Code 1 comes from the stub, and message carries the posted key back.
        assertThat(main.getBody()).extracting("code", "message").containsExactly(1, "tab1");
        // page was left out of the body, so its default 1 stays
        assertThat(main.getBody().getResult()).isEqualTo(Arrays.asList("91310000X", Arrays.asList(7, 8), 1, 50));

        // Posts a single-field body to the config route.
        ResponseEntity<ConfigGetSysCodeResponse> sysCode = post("/config/getSysCode", "{\"codeType\":\"billType\"}",
                ConfigGetSysCodeResponse.class);
        // The class name in message proves the route bound the right request type.
        assertThat(sysCode.getBody()).extracting("code", "message", "result")
                .containsExactly(1, "ConfigGetSysCodeRequest", Collections.emptyMap());
    }

    @Test
    void conditionTreeAndStatisticsRequestAreWrittenAndReadBackThroughJson() throws Exception {
        // The root condition gets an item-level child and an OR branch whose value is a list, so
        // both nesting paths are exercised.
        MainCondition main = new MainCondition("billType", "SALES", Operator.EQ);
        main.setChild(Collections.singletonList(new ItemCondition("amount", 100, Operator.GT)));
        main.setOr(Collections.singletonList(new MainCondition("billNo", Arrays.asList("B1", "B2"), Operator.IN)));

        // byType is a TERMS aggregation on billType with a plain COUNT and a filter aggregation
        // nested under it.
        MainStandardAggregation byType = new MainStandardAggregation("byType", "billType", AggregationType.TERMS);
        MainStandardAggregation count = new MainStandardAggregation("count", AggregationType.COUNT);
        MainStandardAggregation confirmed = new MainStandardAggregation("confirmed", AggregationType.AGG_FILTER);
        // The filter aggregation carries its own condition, a tree within the tree.
        confirmed.setCondition(new MainCondition("confirmState", 2, Operator.EQ));
        byType.setAggregation(Arrays.asList(count, confirmed));
        StandardSort sort = new StandardSort();
        sort.setField("createTime");

        MainStandardStatisticsRequest request = new MainStandardStatisticsRequest();
        request.setCondition(main);
        request.setAggregation(Collections.singletonList(byType));
        request.setSort(Collections.singletonList(sort));
        // 1700000000000 exceeds int range, so reading it back must keep it as a Long for
        // containsExactly to match.
        request.setSearchAfter(Collections.singletonList(1700000000000L));

        // Uses the context's ObjectMapper, so Boot's Jackson settings apply to both the write and
        // the read.
        String json = objectMapper.writeValueAsString(request);
        MainStandardStatisticsRequest back = objectMapper.readValue(json, MainStandardStatisticsRequest.class);

        MainCondition condition = back.getCondition();
        assertThat(condition).extracting("field", "value", "operator").containsExactly("billType", "SALES", Operator.EQ);
        // isInstanceOf checks that the child comes back as ItemCondition and not only as some
        // other type.
        assertThat(condition.getChild().get(0)).isInstanceOf(ItemCondition.class)
                .extracting("field", "value", "operator").containsExactly("amount", 100, Operator.GT);
        // The OR branch keeps its list value and its IN operator.
        assertThat(condition.getOr().get(0)).extracting("value", "operator").containsExactly(Arrays.asList("B1", "B2"), Operator.IN);

        MainStandardAggregation aggregation = back.getAggregation().get(0);
        assertThat(aggregation).extracting("key", "field", "type").containsExactly("byType", "billType", AggregationType.TERMS);
        // The two-argument constructor leaves field null, as the expected tuples show.
        assertThat(aggregation.getAggregation()).extracting(MainStandardAggregation::getKey,
                MainStandardAggregation::getField, MainStandardAggregation::getType)
                .containsExactly(tuple("count", null, AggregationType.COUNT), tuple("confirmed", null, AggregationType.AGG_FILTER));
        // The filter's condition survives two levels down.
        assertThat(aggregation.getAggregation().get(1).getCondition().getField()).isEqualTo("confirmState");
        assertThat(back.getSort().get(0).getField()).isEqualTo("createTime");
        assertThat(back.getSearchAfter()).containsExactly(1700000000000L);
    }

    @Test
    @SuppressWarnings("unchecked")
    void springFoxDocsOfGroupApiV1ListTheGlobalRoutes() {
        // group=api-v1 selects the docs group of that name; the raw Swagger 2 JSON is read as a
        // map.
        Map<String, Object> docs = rest.getForObject("/v2/api-docs?group=api-v1", Map.class);
        Map<String, Object> paths = (Map<String, Object>) docs.get("paths");
        // Spot-checks routes from both interfaces, including one that only throws, since the docs
        // come from the mappings and not from calls.
        assertThat(paths).containsKeys(BillApiV1.PATH + "/businessBill/queryMainList",
                BillApiV1.PATH + "/businessBill/getBillItemsByItemIds", BillApiV1.PATH + "/config/getSysCode");
        // Every documented path must start with /global/, so the group holds only those routes.
        assertThat(paths.keySet()).allMatch(path -> path.startsWith("/global/"));
        // The docs must declare X-Access-Token, the header that the token parser interceptor
        // reads.
        assertThat((Map<String, Object>) docs.get("securityDefinitions")).containsKey("X-Access-Token");
    }
}
