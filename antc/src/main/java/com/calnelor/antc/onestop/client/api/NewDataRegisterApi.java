/*
 * Declares a second HTTP contract for the one-stop registration flow under the /newDataRegister
 * prefix. It mirrors the stages of DataRegisterV2Api but uses different path names and, for init,
 * identify, payment, submit, status and info, a RegisterInfoV2Response reply. All calls except
 * companySearch are POSTs with JSON bodies; companySearch is a GET driven by a keyword query
 * parameter. Most request models are shared with DataRegisterV2Api, so changing one alters the
 * input of both interfaces. The X-Access-Token authorization exists only as Swagger metadata.
 */
package com.calnelor.antc.onestop.client.api;

import com.calnelor.antc.onestop.client.model.AntcOnestopResponse;
import com.calnelor.antc.onestop.client.model.CheckRegisterRequest;
import com.calnelor.antc.onestop.client.model.DRFinishOneStopRequest;
import com.calnelor.antc.onestop.client.model.DRIdentifyOneStopRequest;
import com.calnelor.antc.onestop.client.model.DRInitOneStopRequest;
import com.calnelor.antc.onestop.client.model.DRPaymentOneStopRequest;
import com.calnelor.antc.onestop.client.model.DRSubmitOneStopRequest;
import com.calnelor.antc.onestop.client.model.QueryRegisterInfoV2Request;
import com.calnelor.antc.onestop.client.model.RegisterInfoV2Response;
import com.calnelor.antc.onestop.client.model.UpdateCompanyNameRequest;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;
import io.swagger.annotations.Authorization;

import javax.validation.constraints.NotNull;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * checkRegisterOneStop and updateCompanyName have the same names and parameter types as in
 * DataRegisterV2Api. A class implementing both interfaces would satisfy each pair with a single
 * method body.
 */
@Api(value = "newDataRegister", description = "the newDataRegister API")
public interface NewDataRegisterApi {

    /**
     * Review endpoint with the same request and response types as
     * DataRegisterV2Api.checkRegisterOneStop; only the /newDataRegister prefix tells them apart.
     */
    @ApiOperation(value = "审核入驻信息", notes = "", response = AntcOnestopResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "NewDataRegister", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = AntcOnestopResponse.class) })
    @RequestMapping(value = "/newDataRegister/checkRegisterOneStop",
        produces = { "application/json" },
        method = RequestMethod.POST)
    AntcOnestopResponse checkRegisterOneStop(@ApiParam(value = "request" ,required=true )  @RequestBody CheckRegisterRequest request);


    @ApiOperation(value = "查询公司信息", notes = "", response = AntcOnestopResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "NewDataRegister", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = AntcOnestopResponse.class) })
    @RequestMapping(value = "/newDataRegister/companySearch",
        produces = { "application/json" },
        method = RequestMethod.GET)
    AntcOnestopResponse companySearch(@NotNull @ApiParam(value = "搜索关键字（公司名、注册号或社会统一信用代码）",required=true) @RequestParam(value = "keyword", required = true) String keyword);


    /**
     * Finish step. Unlike init, identify, payment and submit, it replies with AntcOnestopResponse
     * rather than RegisterInfoV2Response, and its path has no New or V2 suffix.
     */
    @ApiOperation(value = "一站式入驻完结", notes = "", response = AntcOnestopResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "NewDataRegister", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = AntcOnestopResponse.class) })
    @RequestMapping(value = "/newDataRegister/finishOneStop",
        produces = { "application/json" },
        method = RequestMethod.POST)
    AntcOnestopResponse finishOneStop(@ApiParam(value = "request" ,required=true )  @RequestBody DRFinishOneStopRequest request);


    /**
     * Info lookup by QueryRegisterInfoV2Request. Its path segment is getRegisterInfoNew, where the
     * V2 interface uses getRegisterInfoV2, and it replies with RegisterInfoV2Response instead of
     * DRCheckingLoginResponse.
     */
    @ApiOperation(value = "获取入驻信息", notes = "", response = RegisterInfoV2Response.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "NewDataRegister", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = RegisterInfoV2Response.class) })
    @RequestMapping(value = "/newDataRegister/getRegisterInfoNew",
        produces = { "application/json" },
        method = RequestMethod.POST)
    RegisterInfoV2Response getRegisterInfoNew(@ApiParam(value = "request" ,required=true )  @RequestBody QueryRegisterInfoV2Request request);


    /**
     * The status lookup reuses DRSubmitOneStopRequest, the body of submitOneStopNew. It keeps the
     * same getRegisterStatus segment as DataRegisterV2Api, so only the prefix separates the two.
     */
    @ApiOperation(value = "获取入驻状态", notes = "", response = RegisterInfoV2Response.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "NewDataRegister", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = RegisterInfoV2Response.class) })
    @RequestMapping(value = "/newDataRegister/getRegisterStatus",
        produces = { "application/json" },
        method = RequestMethod.POST)
    RegisterInfoV2Response getRegisterStatus(@ApiParam(value = "request" ,required=true )  @RequestBody DRSubmitOneStopRequest request);


    /**
     * Identification stage. Its path and method name are plain identifyOneStop, without a suffix.
     */
    @ApiOperation(value = "提交一站式认证", notes = "", response = RegisterInfoV2Response.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "NewDataRegister", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = RegisterInfoV2Response.class) })
    @RequestMapping(value = "/newDataRegister/identifyOneStop",
        produces = { "application/json" },
        method = RequestMethod.POST)
    RegisterInfoV2Response identifyOneStop(@ApiParam(value = "request" ,required=true )  @RequestBody DRIdentifyOneStopRequest request);


    /**
     * Initialisation stage taking DRInitOneStopRequest, the same model as
     * DataRegisterV2Api.initOneStopV2.
     */
    @ApiOperation(value = "提交一站式初始化", notes = "", response = RegisterInfoV2Response.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "NewDataRegister", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = RegisterInfoV2Response.class) })
    @RequestMapping(value = "/newDataRegister/initOneStop",
        produces = { "application/json" },
        method = RequestMethod.POST)
    RegisterInfoV2Response initOneStop(@ApiParam(value = "request" ,required=true )  @RequestBody DRInitOneStopRequest request);


    /**
     * Payment-info update with DRPaymentOneStopRequest. No payment-status sync call is declared in
     * this interface; the one shown is in DataRegisterV2Api.
     */
    @ApiOperation(value = "一站式入驻付款信息更新", notes = "", response = RegisterInfoV2Response.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "NewDataRegister", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = RegisterInfoV2Response.class) })
    @RequestMapping(value = "/newDataRegister/paymentOneStop",
        produces = { "application/json" },
        method = RequestMethod.POST)
    RegisterInfoV2Response paymentOneStop(@ApiParam(value = "request" ,required=true )  @RequestBody DRPaymentOneStopRequest request);


    /**
     * Submit stage. submitOneStopNew and getRegisterInfoNew are the two paths in this interface
     * that carry a New suffix.
     */
    @ApiOperation(value = "提交一站式注册", notes = "", response = RegisterInfoV2Response.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "NewDataRegister", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = RegisterInfoV2Response.class) })
    @RequestMapping(value = "/newDataRegister/submitOneStopNew",
        produces = { "application/json" },
        method = RequestMethod.POST)
    RegisterInfoV2Response submitOneStopNew(@ApiParam(value = "request" ,required=true )  @RequestBody DRSubmitOneStopRequest request);

    /**
     * Company-name update with UpdateCompanyNameRequest. It has the same signature and tag as the
     * DataRegisterV2Api method but is reached at /newDataRegister/updateCompanyName.
     */
    @ApiOperation(value = "修改公司名称", notes = "", response = AntcOnestopResponse.class, authorizations = {
            @Authorization(value = "X-Access-Token")
    }, tags={ "NewDataRegister", })
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "OK", response = AntcOnestopResponse.class) })
    @RequestMapping(value = "/newDataRegister/updateCompanyName",
            produces = { "application/json" },
            method = RequestMethod.POST)
    AntcOnestopResponse updateCompanyName(@ApiParam(value = "request" ,required=true )  @RequestBody UpdateCompanyNameRequest request);

}
