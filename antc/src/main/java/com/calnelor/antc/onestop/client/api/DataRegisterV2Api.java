/*
 * Declares the HTTP contract for a staged one-stop registration flow under the /dataRegisterV2
 * prefix: initialise, identify, submit, pay, sync payment status, review and finish, plus status
 * and info lookups and a company-name change. Every operation is a POST that reads one JSON
 * request body and produces application/json. The interface has no type-level mapping, so each
 * method carries its full path. The Swagger annotations only describe the API, so the
 * X-Access-Token authorization they list enforces nothing by itself. Nothing declared here ties
 * the stages to an order.
 */
package com.calnelor.antc.onestop.client.api;

import com.calnelor.antc.onestop.client.model.AntcOnestopResponse;
import com.calnelor.antc.onestop.client.model.CheckRegisterRequest;
import com.calnelor.antc.onestop.client.model.DRCheckingLoginResponse;
import com.calnelor.antc.onestop.client.model.DRFinishOneStopRequest;
import com.calnelor.antc.onestop.client.model.DRIdentifyOneStopRequest;
import com.calnelor.antc.onestop.client.model.DRInitOneStopRequest;
import com.calnelor.antc.onestop.client.model.DRPaymentOneStopRequest;
import com.calnelor.antc.onestop.client.model.DRSubmitOneStopRequest;
import com.calnelor.antc.onestop.client.model.DRSyncFeePayStatusRequest;
import com.calnelor.antc.onestop.client.model.QueryRegisterInfoV2Request;
import com.calnelor.antc.onestop.client.model.UpdateCompanyNameRequest;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;
import io.swagger.annotations.Authorization;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Groups these operations under the dataRegisterV2 name in generated Swagger docs. An implementing
 * Spring controller picks up the method-level mappings below, so editing a path string here moves
 * the live endpoint.
 */
@Api(value = "dataRegisterV2", description = "the dataRegisterV2 API")
public interface DataRegisterV2Api {

    @ApiOperation(value = "审核入驻信息", notes = "", response = AntcOnestopResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "DataRegisterV2", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = AntcOnestopResponse.class) })
    @RequestMapping(value = "/dataRegisterV2/checkRegisterOneStop",
        produces = { "application/json" },
        method = RequestMethod.POST)
    AntcOnestopResponse checkRegisterOneStop(@ApiParam(value = "request" ,required=true )  @RequestBody CheckRegisterRequest request);


    /**
     * Finishing step. Like review, payment-status sync and company-name update, it replies with
     * AntcOnestopResponse rather than DRCheckingLoginResponse.
     */
    @ApiOperation(value = "一站式入驻完结", notes = "", response = AntcOnestopResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "DataRegisterV2", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = AntcOnestopResponse.class) })
    @RequestMapping(value = "/dataRegisterV2/finishOneStopV2",
        produces = { "application/json" },
        method = RequestMethod.POST)
    AntcOnestopResponse finishOneStopV2(@ApiParam(value = "request" ,required=true )  @RequestBody DRFinishOneStopRequest request);


    /**
     * Reads registration info by QueryRegisterInfoV2Request and replies with the same
     * DRCheckingLoginResponse as the status and stage calls, so clients can parse those replies
     * with one model.
     */
    @ApiOperation(value = "获取入驻信息", notes = "", response = DRCheckingLoginResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "DataRegisterV2", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = DRCheckingLoginResponse.class) })
    @RequestMapping(value = "/dataRegisterV2/getRegisterInfoV2",
        produces = { "application/json" },
        method = RequestMethod.POST)
    DRCheckingLoginResponse getRegisterInfoV2(@ApiParam(value = "request" ,required=true )  @RequestBody QueryRegisterInfoV2Request request);


    /**
     * The status lookup reuses DRSubmitOneStopRequest, the body type of submitOneStopV2, so any
     * field added to that model for submission also shows up in this endpoint's documented input.
     */
    @ApiOperation(value = "获取入驻状态", notes = "", response = DRCheckingLoginResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "DataRegisterV2", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = DRCheckingLoginResponse.class) })
    @RequestMapping(value = "/dataRegisterV2/getRegisterStatus",
        produces = { "application/json" },
        method = RequestMethod.POST)
    DRCheckingLoginResponse getRegisterStatus(@ApiParam(value = "request" ,required=true )  @RequestBody DRSubmitOneStopRequest request);


    /**
     * Identification stage, taking a DRIdentifyOneStopRequest.
     */
    @ApiOperation(value = "提交一站式认证", notes = "", response = DRCheckingLoginResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "DataRegisterV2", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = DRCheckingLoginResponse.class) })
    @RequestMapping(value = "/dataRegisterV2/identifyOneStopV2",
        produces = { "application/json" },
        method = RequestMethod.POST)
    DRCheckingLoginResponse identifyOneStopV2(@ApiParam(value = "request" ,required=true )  @RequestBody DRIdentifyOneStopRequest request);


    /**
     * Initialisation stage. In every operation of this interface the Java method name equals the
     * last path segment, which keeps the Java name and the URL easy to match when either is
     * renamed.
     */
    @ApiOperation(value = "提交一站式初始化", notes = "", response = DRCheckingLoginResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "DataRegisterV2", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = DRCheckingLoginResponse.class) })
    @RequestMapping(value = "/dataRegisterV2/initOneStopV2",
        produces = { "application/json" },
        method = RequestMethod.POST)
    DRCheckingLoginResponse initOneStopV2(@ApiParam(value = "request" ,required=true )  @RequestBody DRInitOneStopRequest request);


    /**
     * Payment-info update stage, taking DRPaymentOneStopRequest. The payment status itself goes
     * through syncFeePayStatusV2 below, which replies with the generic response instead.
     */
    @ApiOperation(value = "一站式入驻付款信息更新", notes = "", response = DRCheckingLoginResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "DataRegisterV2", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = DRCheckingLoginResponse.class) })
    @RequestMapping(value = "/dataRegisterV2/paymentOneStopV2",
        produces = { "application/json" },
        method = RequestMethod.POST)
    DRCheckingLoginResponse paymentOneStopV2(@ApiParam(value = "request" ,required=true )  @RequestBody DRPaymentOneStopRequest request);


    /**
     * Submit stage. Its request type is shared with getRegisterStatus, so a change to
     * DRSubmitOneStopRequest alters both endpoints at once.
     */
    @ApiOperation(value = "提交一站式注册", notes = "", response = DRCheckingLoginResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "DataRegisterV2", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = DRCheckingLoginResponse.class) })
    @RequestMapping(value = "/dataRegisterV2/submitOneStopV2",
        produces = { "application/json" },
        method = RequestMethod.POST)
    DRCheckingLoginResponse submitOneStopV2(@ApiParam(value = "request" ,required=true )  @RequestBody DRSubmitOneStopRequest request);


    /**
     * Pushes a payment status through DRSyncFeePayStatusRequest. It is the only operation here
     * with no counterpart in NewDataRegisterApi.
     */
    @ApiOperation(value = "同步支付状态", notes = "", response = AntcOnestopResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "DataRegisterV2", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = AntcOnestopResponse.class) })
    @RequestMapping(value = "/dataRegisterV2/syncFeePayStatusV2",
        produces = { "application/json" },
        method = RequestMethod.POST)
    AntcOnestopResponse syncFeePayStatusV2(@ApiParam(value = "request" ,required=true )  @RequestBody DRSyncFeePayStatusRequest request);

    /**
     * Company-name update. Its Swagger tag is NewDataRegister, not DataRegisterV2, so generated
     * docs list it beside the NewDataRegisterApi operations even though its path is
     * /dataRegisterV2/updateCompanyName.
     */
    @ApiOperation(value = "修改公司名称", notes = "", response = AntcOnestopResponse.class, authorizations = {
            @Authorization(value = "X-Access-Token")
    }, tags={ "NewDataRegister", })
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "OK", response = AntcOnestopResponse.class) })
    @RequestMapping(value = "/dataRegisterV2/updateCompanyName",
            produces = { "application/json" },
            method = RequestMethod.POST)
    AntcOnestopResponse updateCompanyName(@ApiParam(value = "request" ,required=true )  @RequestBody UpdateCompanyNameRequest request);
}
