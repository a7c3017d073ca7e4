/*
 * Declares the Spring MVC request mappings for the data-registration service, grouped in Swagger
 * under the DataRegister tag. Each method maps one path under /dataRegister and produces JSON.
 * Every POST operation except quitCheckTask takes a JSON request body, while the GET lookups and
 * quitCheckTask bind query or form parameters. Many results come back as the generic
 * AntcOnestopResponse and the rest as operation-specific response types. The Swagger annotations
 * only document the endpoints, including an X-Access-Token authorization, and the paths are
 * relative to any class-level mapping an implementing controller adds.
 */
package com.calnelor.antc.onestop.client.api;

import com.calnelor.antc.onestop.client.model.AntcOnestopResponse;
import com.calnelor.antc.onestop.client.model.CheckTaskRequest;
import com.calnelor.antc.onestop.client.model.DRGetTitleByTaxNoRequest;
import com.calnelor.antc.onestop.client.model.DRGetTitleByTaxNoResponse;
import com.calnelor.antc.onestop.client.model.DROneStopQueryRequest;
import com.calnelor.antc.onestop.client.model.DROneStopQueryResponse;
import com.calnelor.antc.onestop.client.model.DRPreValidateAccountRequest;
import com.calnelor.antc.onestop.client.model.DRPreValidateCodeRequest;
import com.calnelor.antc.onestop.client.model.DRPreValidateDupRequest;
import com.calnelor.antc.onestop.client.model.DRRegisterInfoResponse;
import com.calnelor.antc.onestop.client.model.DRSendValidateCodeRequest;
import com.calnelor.antc.onestop.client.model.DRSsoResponse;
import com.calnelor.antc.onestop.client.model.DRSubmitOneStopRequest;
import com.calnelor.antc.onestop.client.model.DRSyncToUserCenterRequest;
import com.calnelor.antc.onestop.client.model.DRUpdateOneStopRequest;
import com.calnelor.antc.onestop.client.model.DRUploadImageRequest;
import com.calnelor.antc.onestop.client.model.DeleteCustomerNoRequest;
import com.calnelor.antc.onestop.client.model.RecognizeResponse;
import com.calnelor.antc.onestop.client.model.RsaRegistDataRequest;
import com.calnelor.antc.onestop.client.model.UpdateCustomerNoRequest;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponses;
import io.swagger.annotations.Authorization;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Swagger groups these operations as dataRegister; the interface itself carries no class-level
 * path.
 */
@Api(value = "dataRegister", description = "the dataRegister API")
public interface DataRegisterApi {

    @ApiOperation(value = "示例商超删除客商编号", notes = "", response = AntcOnestopResponse.class, authorizations = {
            @Authorization(value = "X-Access-Token")
    }, tags={ "DataRegister", })
    @ApiResponses(value = {
            @io.swagger.annotations.ApiResponse(code = 200, message = "OK", response = AntcOnestopResponse.class) })
    @RequestMapping(value = "/dataRegister/deleteCustomer",
            produces = { "application/json" }, method = RequestMethod.POST)
    AntcOnestopResponse deleteCustomerNo(@ApiParam(value = "示例商超删除客商编号") @RequestBody DeleteCustomerNoRequest deleteCustomerNoRequestParam
    );

    /**
     * Claims an enterprise review task via a POST with a CheckTaskRequest body. It returns
     * DROneStopQueryResponse, the same type queryOneStopList returns, and quitCheckTask gives a
     * task back by its id.
     */
    @ApiOperation(value = "领取企业审核任务", notes = "", response = DROneStopQueryResponse.class, authorizations = {
            @Authorization(value = "X-Access-Token")
    }, tags={ "DataRegister", })
    @ApiResponses(value = {
            @io.swagger.annotations.ApiResponse(code = 200, message = "OK", response = DROneStopQueryResponse.class) })
    @RequestMapping(value = "/dataRegister/getCheckTask",
            produces = { "application/json" }, method = RequestMethod.POST)
    DROneStopQueryResponse getCheckTask(@ApiParam(value = "领取任务参数") @RequestBody CheckTaskRequest drCheckTaskParam
    );

    @ApiOperation(value = "获取协同购方信息", notes = "", response = AntcOnestopResponse.class, authorizations = {
            @Authorization(value = "X-Access-Token")
    }, tags={ "DataRegister", })
    @ApiResponses(value = {
            @io.swagger.annotations.ApiResponse(code = 200, message = "OK", response = AntcOnestopResponse.class) })
    @RequestMapping(value = "/dataRegister/getCoopInfo",
            produces = { "application/json" },
            method = RequestMethod.GET)
    AntcOnestopResponse getCoopInfo( @NotNull@ApiParam(value = "购方租户代码", required=true) @RequestParam(value = "purchaserTenantCode", required = true) String purchaserTenantCode,
                                    @ApiParam(value = "子购方租户代码") @RequestParam(value = "subPurchaserTenantCode", required = false) String subPurchaserTenantCode
    );

    /**
     * Looks up customers by one free-text param, which the Swagger text says may be a tax number,
     * a number or a company name, plus an optional groupId. Both may be null. A non-numeric
     * groupId fails conversion to Long, and Spring rejects the request.
     */
    @ApiOperation(value = "示例商超查询客商", notes = "", response = AntcOnestopResponse.class, authorizations = {
            @Authorization(value = "X-Access-Token")
    }, tags={ "DataRegister", })
    @ApiResponses(value = {
            @io.swagger.annotations.ApiResponse(code = 200, message = "OK", response = AntcOnestopResponse.class) })
    @RequestMapping(value = "/dataRegister/getCustomer",
            produces = { "application/json" },
            method = RequestMethod.GET)
    AntcOnestopResponse getCustomer( @ApiParam(value = "参数（税号 编号 公司名称 ）") @RequestParam(value = "param", required = false) String param,
                                     @ApiParam(value = "购方租户Id") @RequestParam(value = "groupId", required = false) Long groupId
    );

    /**
     * Batch form of getCustomer that also filters by modelType, the rule type. groupId binds to a
     * List<Long>, so it can be sent as repeated parameters (groupId=1&groupId=2) or as one
     * comma-separated value (groupId=1,2). When groupId is absent, the list is null rather than
     * empty.
     */
    @ApiOperation(value = "批量查询客商规则", notes = "", response = AntcOnestopResponse.class, authorizations = {
            @Authorization(value = "X-Access-Token")
    }, tags={ "DataRegister", })
    @ApiResponses(value = {
            @io.swagger.annotations.ApiResponse(code = 200, message = "OK", response = AntcOnestopResponse.class) })
    @RequestMapping(value = "/dataRegister/getCustomers",
            produces = { "application/json" },
            method = RequestMethod.GET)
    AntcOnestopResponse getCustomers( @ApiParam(value = "参数（税号 编号 公司名称 ）") @RequestParam(value = "param", required = false) String param,
                                      @ApiParam(value = "购方租户Id") @RequestParam(value = "groupId", required = false) List<Long> groupId,
                                      @ApiParam(value = "规则类型") @RequestParam(value = "modelType", required = false) Integer modelType
    );

    /**
     * Fetches the business-license recognition result for a recognition task. taskId is a String
     * query parameter, unlike the Long taskId of quitCheckTask, so any text binds, and a missing
     * taskId reaches the method as null.
     */
    @ApiOperation(value = "获取营业执照识别结果", notes = "", response = RecognizeResponse.class, authorizations = {
            @Authorization(value = "X-Access-Token")
    }, tags={ "DataRegister", })
    @ApiResponses(value = {
            @io.swagger.annotations.ApiResponse(code = 200, message = "OK", response = RecognizeResponse.class) })
    @RequestMapping(value = "/dataRegister/getRecognizeResult",
            produces = { "application/json" },
            method = RequestMethod.GET)
    RecognizeResponse getRecognizeResult( @ApiParam(value = "识别任务id") @RequestParam(value = "taskId", required = false) String taskId
    );

    @ApiOperation(value = "获取已注册信息", notes = "", response = DRRegisterInfoResponse.class, authorizations = {
            @Authorization(value = "X-Access-Token")
    }, tags={ "DataRegister", })
    @ApiResponses(value = {
            @io.swagger.annotations.ApiResponse(code = 200, message = "OK", response = DRRegisterInfoResponse.class) })
    @RequestMapping(value = "/dataRegister/getRegisterInfo",
            produces = { "application/json" },
            method = RequestMethod.GET)
    DRRegisterInfoResponse getRegisterInfo( @NotNull@ApiParam(value = "销方税号", required=true) @RequestParam(value = "sellerTaxNo", required = true) String sellerTaxNo
    );

    /**
     * Resolves company title details from a tax number. Though it is a lookup, it is mapped as
     * POST and reads its input from a DRGetTitleByTaxNoRequest JSON body, not from a query
     * parameter as getRegisterInfo does.
     */
    @ApiOperation(value = "根据税号获取公司抬头信息", notes = "", response = DRGetTitleByTaxNoResponse.class, authorizations = {
            @Authorization(value = "X-Access-Token")
    }, tags={ "DataRegister", })
    @ApiResponses(value = {
            @io.swagger.annotations.ApiResponse(code = 200, message = "OK", response = DRGetTitleByTaxNoResponse.class) })
    @RequestMapping(value = "/dataRegister/getTitleByTaxNo",
            produces = { "application/json" },
            method = RequestMethod.POST)
    DRGetTitleByTaxNoResponse getTitleByTaxNo(@ApiParam(value = "request" ,required=true )  @RequestBody DRGetTitleByTaxNoRequest drGetTitleByTaxNoRequestParam
    );

    /**
     * Entry point for the new single-sign-on registration redirect, mapped as GET. registerFrom
     * and registerData are optional query parameters, so registerData travels in the URL and must
     * be URL-encoded by the caller. The Swagger text of rsaRegistData describes encrypting
     * single-sign-on onboarding parameters.
     */
    @ApiOperation(value = "新单点注册跳转", notes = "", response = DRSsoResponse.class, authorizations = {
            @Authorization(value = "X-Access-Token")
    }, tags={ "DataRegister", })
    @ApiResponses(value = {
            @io.swagger.annotations.ApiResponse(code = 200, message = "OK", response = DRSsoResponse.class) })
    @RequestMapping(value = "/dataRegister/newSubmitOneStop",
            produces = { "application/json" },
            method = RequestMethod.GET)
    DRSsoResponse newSubmitOneStop( @ApiParam(value = "注册来源") @RequestParam(value = "registerFrom", required = false) String registerFrom,
                                    @ApiParam(value = "注册数据") @RequestParam(value = "registerData", required = false) String registerData
    );

    /**
     * Account pre-check. It is one of three POST pre-validation operations, covering account, code
     * and duplicate registration, and each takes its own request body and returns the generic
     * AntcOnestopResponse.
     */
    @ApiOperation(value = "账号预校验", notes = "", response = AntcOnestopResponse.class, authorizations = {
            @Authorization(value = "X-Access-Token")
    }, tags={ "DataRegister", })
    @ApiResponses(value = {
            @io.swagger.annotations.ApiResponse(code = 200, message = "OK", response = AntcOnestopResponse.class) })
    @RequestMapping(value = "/dataRegister/preValidateAccount",
            produces = { "application/json" },
            method = RequestMethod.POST)
    AntcOnestopResponse preValidateAccount(
            @ApiParam(value = "request", required = true) @RequestBody DRPreValidateAccountRequest drPreValidateAccountRequestParam);

    /**
     * Pre-checks a verification code; the Swagger text of sendValidateCode describes sending the
     * registration code.
     */
    @ApiOperation(value = "验证码预校验", notes = "", response = AntcOnestopResponse.class, authorizations = {
            @Authorization(value = "X-Access-Token")
    }, tags={ "DataRegister", })
    @ApiResponses(value = {
            @io.swagger.annotations.ApiResponse(code = 200, message = "OK", response = AntcOnestopResponse.class) })
    @RequestMapping(value = "/dataRegister/preValidateCode",
            produces = { "application/json" },
            method = RequestMethod.POST)
    AntcOnestopResponse preValidateCode( @ApiParam(value = "request", required = true) @RequestBody DRPreValidateCodeRequest drPreValidateCodeRequestParam);

    /**
     * Pre-checks whether a registration would be a duplicate, using the DRPreValidateDupRequest
     * body.
     */
    @ApiOperation(value = "重复注册预校验", notes = "", response = AntcOnestopResponse.class, authorizations = {
            @Authorization(value = "X-Access-Token")
    }, tags={ "DataRegister", })
    @ApiResponses(value = {
            @io.swagger.annotations.ApiResponse(code = 200, message = "OK", response = AntcOnestopResponse.class) })
    @RequestMapping(value = "/dataRegister/preValidateDup",
            produces = { "application/json" },
            method = RequestMethod.POST)
    AntcOnestopResponse preValidateDup( @ApiParam(value = "request", required = true) @RequestBody DRPreValidateDupRequest drPreValidateDupRequestParam);

    /**
     * Queries one-stop registrations. The filters come in a DROneStopQueryRequest JSON body rather
     * than in the URL, which is why the call is mapped as POST.
     */
    @ApiOperation(value = "查询一站式注册", notes = "", response = DROneStopQueryResponse.class, authorizations = {
            @Authorization(value = "X-Access-Token")
    }, tags={ "DataRegister", })
    @ApiResponses(value = {
            @io.swagger.annotations.ApiResponse(code = 200, message = "OK", response = DROneStopQueryResponse.class) })
    @RequestMapping(value = "/dataRegister/queryOneStopList",
            produces = { "application/json" },
            method = RequestMethod.POST)
    DROneStopQueryResponse queryOneStopList( @ApiParam(value = "request", required = true) @RequestBody DROneStopQueryRequest drOneStopQueryRequestParam);

    /**
     * Gives up a claimed enterprise review task. Although mapped as POST, it takes no body: taskId
     * and registerRole bind from query or form parameters. Both are optional, so a missing taskId
     * arrives as null. Per the Swagger text, registerRole is AR for seller, the default, or AP for
     * buyer.
     */
    @ApiOperation(value = "放弃企业审核任务", notes = "", response = AntcOnestopResponse.class, authorizations = {
            @Authorization(value = "X-Access-Token")
    }, tags={ "DataRegister", })
    @ApiResponses(value = {
            @io.swagger.annotations.ApiResponse(code = 200, message = "OK", response = AntcOnestopResponse.class) })
    @RequestMapping(value = "/dataRegister/quitCheckTask",
            produces = { "application/json" },
            method = RequestMethod.POST)
    AntcOnestopResponse quitCheckTask(@ApiParam(value = "任务id") @RequestParam(value = "taskId", required = false) Long taskId,
                                                   @ApiParam(value = "注册角色 AR-销方(默认) AP-购方") @RequestParam(value = "registerRole", required = false) String registerRole
    );

    /**
     * Per its Swagger text, encrypts single-sign-on onboarding parameters. The values arrive in an
     * RsaRegistDataRequest body, and the result is wrapped in the generic AntcOnestopResponse.
     */
    @ApiOperation(value = "单点入驻参数加密", notes = "", response = AntcOnestopResponse.class, authorizations = {
            @Authorization(value = "X-Access-Token")
    }, tags={ "DataRegister", })
    @ApiResponses(value = {
            @io.swagger.annotations.ApiResponse(code = 200, message = "OK", response = AntcOnestopResponse.class) })
    @RequestMapping(value = "/dataRegister/rsaRegistData",
            produces = { "application/json" },
            method = RequestMethod.POST)
    AntcOnestopResponse rsaRegistData(@ApiParam(value = "request", required = true) @RequestBody RsaRegistDataRequest rsaRegistDataRequestParam);

    /**
     * Sends a registration verification code, driven by the DRSendValidateCodeRequest body. The
     * body is bound by its type, so the parameter name does not affect the request.
     */
    @ApiOperation(value = "发送注册验证码", notes = "", response = AntcOnestopResponse.class, authorizations = {
            @Authorization(value = "X-Access-Token")
    }, tags={ "DataRegister", })
    @ApiResponses(value = {
            @io.swagger.annotations.ApiResponse(code = 200, message = "OK", response = AntcOnestopResponse.class) })
    @RequestMapping(value = "/dataRegister/sendValidateCode",
            produces = { "application/json" },
            method = RequestMethod.POST)
    AntcOnestopResponse sendValidateCode(@ApiParam(value = "request", required = true) @RequestBody DRSendValidateCodeRequest sendValidateCodeRequestParam);

    /**
     * Submits a one-stop registration from a DRSubmitOneStopRequest body. updateOneStop is the
     * separate endpoint for changing a registration, and queryOneStopList lists them.
     */
    @ApiOperation(value = "提交一站式注册", notes = "", response = AntcOnestopResponse.class, authorizations = {
            @Authorization(value = "X-Access-Token")
    }, tags={ "DataRegister", })
    @ApiResponses(value = {
            @io.swagger.annotations.ApiResponse(code = 200, message = "OK", response = AntcOnestopResponse.class) })
    @RequestMapping(value = "/dataRegister/submitOneStop",
            produces = { "application/json" },
            method = RequestMethod.POST)
    AntcOnestopResponse submitOneStop(@ApiParam(value = "request", required = true) @RequestBody DRSubmitOneStopRequest submitOneStopRequestParam);

    /**
     * Per the Swagger text, pushes enterprise registration data down to the user center. The data
     * arrives in a DRSyncToUserCenterRequest body.
     */
    @ApiOperation(value = "企业注册信息下发用户中心", notes = "", response = AntcOnestopResponse.class, authorizations = {
            @Authorization(value = "X-Access-Token")
    }, tags={ "DataRegister", })
    @ApiResponses(value = {
            @io.swagger.annotations.ApiResponse(code = 200, message = "OK", response = AntcOnestopResponse.class) })
    @RequestMapping(value = "/dataRegister/syncToUserCenter",
            produces = { "application/json" },
            method = RequestMethod.POST)
    AntcOnestopResponse syncToUserCenter(@ApiParam(value = "request", required = true) @RequestBody DRSyncToUserCenterRequest syncToUserCenterRequestParam);

    @ApiOperation(value = "示例商超修改客商编号", notes = "", response = AntcOnestopResponse.class, authorizations = {
            @Authorization(value = "X-Access-Token")
    }, tags={ "DataRegister", })
    @ApiResponses(value = {
            @io.swagger.annotations.ApiResponse(code = 200, message = "OK", response = AntcOnestopResponse.class) })
    @RequestMapping(value = "/dataRegister/updateCustomerNo",
            produces = { "application/json" }, method = RequestMethod.POST)
    AntcOnestopResponse updateCustomerNo(@ApiParam(value = "示例商超修改客商编号参数") @RequestBody UpdateCustomerNoRequest updateCustomerNoRequestParam
    );

    /**
     * Updates a one-stop registration from a DRUpdateOneStopRequest body. It returns only the
     * generic AntcOnestopResponse, not the updated registration.
     */
    @ApiOperation(value = "更新一站式注册", notes = "", response = AntcOnestopResponse.class, authorizations = {
            @Authorization(value = "X-Access-Token")
    }, tags={ "DataRegister", })
    @ApiResponses(value = {
            @io.swagger.annotations.ApiResponse(code = 200, message = "OK", response = AntcOnestopResponse.class) })
    @RequestMapping(value = "/dataRegister/updateOneStop",
            produces = { "application/json" },
            method = RequestMethod.POST)
    AntcOnestopResponse updateOneStop(@ApiParam(value = "request", required = true) @RequestBody DRUpdateOneStopRequest updateOneStopRequestParam);

    /**
     * Per the Swagger text, forwards an image upload for the registration business. The request
     * arrives as a DRUploadImageRequest JSON body, not as a multipart file part, because no
     * multipart parameter is declared.
     */
    @ApiOperation(value = "上传影像业务转发接口", notes = "", response = AntcOnestopResponse.class, authorizations = {
            @Authorization(value = "X-Access-Token")
    }, tags={ "DataRegister", })
    @ApiResponses(value = {
            @io.swagger.annotations.ApiResponse(code = 200, message = "OK", response = AntcOnestopResponse.class) })
    @RequestMapping(value = "/dataRegister/uploadImage",
            produces = { "application/json" },
            method = RequestMethod.POST)
    AntcOnestopResponse uploadImage(@ApiParam(value = "request", required = true) @RequestBody DRUploadImageRequest uploadImageRequestParam);

}
