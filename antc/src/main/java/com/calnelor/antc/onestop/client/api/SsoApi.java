/*
 * Declares the single sign-on HTTP contract under /sso. It has two GET login entry points driven
 * by query parameters and a POST that stores a secret key for an account from request parameters.
 * Two more POSTs take JSON bodies: one returns an SsoResponse carrying a user token, and one
 * registers a user. Spring rejects a request that omits a parameter marked required before the
 * method runs. @NotNull only takes effect when method validation is enabled.
 */
package com.calnelor.antc.onestop.client.api;

import com.calnelor.antc.onestop.client.model.AntcOnestopResponse;
import com.calnelor.antc.onestop.client.model.SsoGetUserAccessTokenRequest;
import com.calnelor.antc.onestop.client.model.SsoRegisterRequest;
import com.calnelor.antc.onestop.client.model.SsoResponse;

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
 * Groups the five SSO operations in Swagger docs. As in the other API interfaces, each path is
 * written in full on its method.
 */
@Api(value = "sso", description = "the sso API")
public interface SsoApi {

    /**
     * Login entry point. token (the group identifier) and pwd are required query parameters.
     * redirect is optional and arrives as null when omitted, so an implementation has to handle
     * the no-redirect case.
     */
    @ApiOperation(value = "账号登录", notes = "", response = AntcOnestopResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "Sso", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "返回", response = AntcOnestopResponse.class) })
    @RequestMapping(value = "/sso/accountLogin",
        produces = { "application/json" },
        method = RequestMethod.GET)
    AntcOnestopResponse accountLogin(@NotNull @ApiParam(value = "集团标识",required=true) @RequestParam(value = "token", required = true) String token
,@NotNull @ApiParam(value = "跳转密码(解密串)",required=true) @RequestParam(value = "pwd", required = true) String pwd
,@ApiParam(value = "重定向前端相对路径") @RequestParam(value = "redirect", required = false) String redirect);


    /**
     * Test counterpart of accountLogin. It takes account and publicKey in place of pwd, and it
     * makes redirect required, so a request without redirect is rejected here but accepted by
     * accountLogin.
     */
    @ApiOperation(value = "账号登录测试URL", notes = "", response = AntcOnestopResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "Sso", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "返回", response = AntcOnestopResponse.class) })
    @RequestMapping(value = "/sso/accountLoginTestUrl",
        produces = { "application/json" },
        method = RequestMethod.GET)
    AntcOnestopResponse accountLoginTestUrl(@NotNull @ApiParam(value = "登录账号",required=true) @RequestParam(value = "account", required = true) String account
,@NotNull @ApiParam(value = "集团标识",required=true) @RequestParam(value = "token", required = true) String token
,@NotNull @ApiParam(value = "加密公钥",required=true) @RequestParam(value = "publicKey", required = true) String publicKey
,@NotNull @ApiParam(value = "重定向前端相对路径",required=true) @RequestParam(value = "redirect", required = true) String redirect);


    @ApiOperation(value = "添加单点登录 SecretKey", notes = "", response = AntcOnestopResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "Sso", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = AntcOnestopResponse.class) })
    @RequestMapping(value = "/sso/addSecretKey",
        produces = { "application/json" },
        method = RequestMethod.POST)
    AntcOnestopResponse addSecretKey(@NotNull @ApiParam(value = "登录账号",required=true) @RequestParam(value = "account", required = true) String account
,@NotNull @ApiParam(value = "SecretKey",required=true) @RequestParam(value = "secretKey", required = true) String secretKey
,@ApiParam(value = "备注") @RequestParam(value = "remark", required = false) String remark);


    /**
     * The only operation here that replies with SsoResponse instead of AntcOnestopResponse. Its
     * input is a JSON SsoGetUserAccessTokenRequest body.
     */
    @ApiOperation(value = "获取用户TOKEN", notes = "", response = SsoResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "Sso", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = SsoResponse.class) })
    @RequestMapping(value = "/sso/getUserAccessToken",
        produces = { "application/json" },
        method = RequestMethod.POST)
    SsoResponse getUserAccessToken(@ApiParam(value = "request" ,required=true )  @RequestBody SsoGetUserAccessTokenRequest request);


    @ApiOperation(value = "单点SSO注册", notes = "", response = AntcOnestopResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "Sso", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = AntcOnestopResponse.class) })
    @RequestMapping(value = "/sso/register",
        produces = { "application/json" },
        method = RequestMethod.POST)
    AntcOnestopResponse register(@ApiParam(value = "request" ,required=true )  @RequestBody SsoRegisterRequest request);

}
