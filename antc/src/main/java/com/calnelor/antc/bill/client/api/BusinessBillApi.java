/*
 * Declares the HTTP contract for business bills: listing headers and items, confirming, merging,
 * counting and summing, exporting with a callback, and lookups by bill, item or relation ids. Each
 * method pairs a Spring MVC mapping with Swagger documentation. The interface has no type-level
 * mapping, so every path here is relative to whatever prefix the implementing controller adds. All
 * endpoints produce JSON, and all but one are POST with a JSON body.
 */
package com.calnelor.antc.bill.client.api;

import com.calnelor.antc.bill.client.model.BillCommonResponse;
import com.calnelor.antc.bill.client.model.BusinessBillAmountStatisticReq;
import com.calnelor.antc.bill.client.model.BusinessBillCallBackRequest;
import com.calnelor.antc.bill.client.model.BusinessBillConfirmResponse;
import com.calnelor.antc.bill.client.model.BusinessBillDownloadRequest;
import com.calnelor.antc.bill.client.model.BusinessBillItemResponse;
import com.calnelor.antc.bill.client.model.BusinessBillMainResponse;
import com.calnelor.antc.bill.client.model.BusinessBillMergeRequest;
import com.calnelor.antc.bill.client.model.BusinessBillMergeResponse;
import com.calnelor.antc.bill.client.model.MiddleResponse;
import com.calnelor.antc.bill.client.model.QueryBaseRequest;
import com.calnelor.antc.bill.client.model.QueryItemListRequest;
import com.calnelor.antc.bill.client.model.QueryMainListRequest;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import java.util.List;

import org.springframework.http.HttpHeaders;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 业务单接口
 *
 */
@Api(value = "businessBill", description = "the businessBill API")
public interface BusinessBillApi {

    /**
     * Takes a QueryMainListRequest body and returns header-level records, whereas
     * queryItemListByBillNo returns line items.
     */
    @ApiOperation(value = "查询业务单主信息列表", notes = "", response = BusinessBillMainResponse.class, tags={ "BusinessBill", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = BusinessBillMainResponse.class) })
    @RequestMapping(value = "/businessBill/queryMainList",
        produces = { "application/json" },
        method = RequestMethod.POST)
    BusinessBillMainResponse queryMainList(
        @ApiParam(value = "parameter", required = true) @RequestBody QueryMainListRequest request);

    /**
     * Swagger describes this as a paged lookup by bill number; all criteria, paging included,
     * travel in the QueryItemListRequest body, since no query parameters are declared.
     */
    @ApiOperation(value = "根据单据号分页查询业务单明细信息列表", notes = "", response = BusinessBillItemResponse.class, tags={ "BusinessBill", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = BusinessBillItemResponse.class) })
    @RequestMapping(value = "/businessBill/queryItemListByBillNo",
        produces = { "application/json" },
        method = RequestMethod.POST)
    BusinessBillItemResponse queryItemListByBillNo(
        @ApiParam(value = "parameter", required = true) @RequestBody QueryItemListRequest request);

    /**
     * Shares QueryBaseRequest with numberStatistic and getBillByBillId, so changing that type
     * changes what all three endpoints accept.
     */
    @ApiOperation(value = "确认业务单", notes = "", response = BusinessBillConfirmResponse.class, tags={ "BusinessBill", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = BusinessBillConfirmResponse.class) })
    @RequestMapping(value = "/businessBill/confirm",
        produces = { "application/json" },
        method = RequestMethod.POST)
    BusinessBillConfirmResponse confirm(
        @ApiParam(value = "parameter", required = true) @RequestBody QueryBaseRequest request);


    /**
     * Merge input and result use types specific to this endpoint, BusinessBillMergeRequest and
     * BusinessBillMergeResponse.
     */
    @ApiOperation(value = "组合合并业务单", notes = "", response = BusinessBillMergeResponse.class, tags={ "BusinessBill", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = BusinessBillMergeResponse.class) })
    @RequestMapping(value = "/businessBill/merge",
        produces = { "application/json" },
        method = RequestMethod.POST)
    BusinessBillMergeResponse merge(
        @ApiParam(value = "parameter", required = true) @RequestBody BusinessBillMergeRequest request);

    /**
     * Counts for the criteria in QueryBaseRequest come back in the generic BillCommonResponse
     * rather than a dedicated type.
     */
    @ApiOperation(value = "业务单数量统计", notes = "", response = BillCommonResponse.class, tags={ "BusinessBill", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = BillCommonResponse.class) })
    @RequestMapping(value = "/businessBill/numberStatistic",
        produces = { "application/json" },
        method = RequestMethod.POST)
    BillCommonResponse numberStatistic(
        @ApiParam(value = "parameter", required = true) @RequestBody QueryBaseRequest request);

    /**
     * Unlike numberStatistic, amount totals take their own request type,
     * BusinessBillAmountStatisticReq, but still answer with BillCommonResponse.
     */
    @ApiOperation(value = "业务单金额统计", notes = "", response = BillCommonResponse.class, tags={ "BusinessBill", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = BillCommonResponse.class) })
    @RequestMapping(value = "/businessBill/amountStatistic",
        produces = { "application/json" },
        method = RequestMethod.POST)
    BillCommonResponse amountStatistic(
        @ApiParam(value = "parameter", required = true) @RequestBody BusinessBillAmountStatisticReq request);

    @ApiOperation(value = "业务单导出", notes = "", response = BillCommonResponse.class, tags={ "BusinessBill", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = BillCommonResponse.class) })
    @RequestMapping(value = "/businessBill/export",
        produces = { "application/json" },
        method = RequestMethod.POST)
    BillCommonResponse export(
        @ApiParam(value = "parameter", required = true) @RequestBody BusinessBillDownloadRequest request,
        @ApiParam(value = "模板ID", required = true) @RequestParam(value = "templateId") Long templateId);

    @ApiOperation(value = "业务单导出回调", notes = "", response = BillCommonResponse.class, tags={ "BusinessBill", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = BillCommonResponse.class) })
    @RequestMapping(value = "/businessBill/exportCallBack",
            produces = { "application/json" },
            method = RequestMethod.POST)
    MiddleResponse exportCallBack(@ApiParam(value = "parameter", required = true) @RequestBody BusinessBillCallBackRequest request,
                                  @RequestHeader HttpHeaders headers);

    /**
     * The only GET endpoint here: itemId is a required query parameter named after the Java
     * parameter, e.g. ?itemId=1001, and it is a String while the list lookups below use Long ids.
     */
    @ApiOperation(value = "根据明细id查询生成的结算单id", notes = "", response = BillCommonResponse.class, tags={ "BusinessBill", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = BillCommonResponse.class) })
    @RequestMapping(value = "/businessBill/getSalesBillIdByItemId",
        produces = { "application/json" },
        method = RequestMethod.GET)
    BillCommonResponse getSalesBillIdByItemId(
        @ApiParam(value = "parameter", required = true) @RequestParam String itemId);

    /**
     * Takes the main bill ids inside a QueryBaseRequest object rather than as a bare list, unlike
     * the two item-id lookups that follow.
     */
    @ApiOperation(value = "根据主id列表查询单据详情", notes = "", response = BillCommonResponse.class, tags={ "BusinessBill", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = BillCommonResponse.class) })
    @RequestMapping(value = "/businessBill/getBillByBillId",
        produces = { "application/json" },
        method = RequestMethod.POST)
    BillCommonResponse getBillByBillId(@ApiParam(value = "parameter", required = true) @RequestBody QueryBaseRequest request);

    /**
     * The body is a bare JSON array of Long ids, such as [101, 102], naming target line items
     * whose bill relations are returned.
     */
    @ApiOperation(value = "根据目标行id列表查询单据关系", notes = "", response = BillCommonResponse.class, tags={ "BusinessBill", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = BillCommonResponse.class) })
    @RequestMapping(value = "/businessBill/getBillRelByTargetItemId",
        produces = { "application/json" },
        method = RequestMethod.POST)
    BillCommonResponse getBillRelByTargetItemId(@ApiParam(value = "itemIds", required = true) @RequestBody List<Long> itemIds);


    /**
     * Same bare-array body shape as getBillRelByTargetItemId, but it returns the item rows
     * themselves rather than their relations.
     */
    @ApiOperation(value = "根据行id列表查询明细行详情", notes = "", response = BillCommonResponse.class, tags={ "BusinessBill", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = BillCommonResponse.class) })
    @RequestMapping(value = "/businessBill/getBillItemsByItemIds",
        produces = { "application/json" },
        method = RequestMethod.POST)
    BillCommonResponse getBillItemsByItemIds(@ApiParam(value = "itemIds", required = true) @RequestBody List<Long> itemIds);
}
