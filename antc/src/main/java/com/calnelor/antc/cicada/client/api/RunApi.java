/*
 * Declares the run endpoints as a Spring MVC interface: an implementing controller inherits each
 * mapping, and the Swagger annotations document every operation with the X-Access-Token
 * authorization and a single 200 reply. addRun and getRunPage post a JSON body, clearCache posts
 * none, and the rest are GETs keyed by path variables. Four operations share the generic
 * AntcResponse, while the detail, page and trace lookups return their own types. The detail and
 * trace lookups take the same currentMethodId string, a name also used by a field of
 * RunDetailBean.
 */
package com.calnelor.antc.cicada.client.api;

import com.calnelor.antc.cicada.client.model.AntcResponse;
import com.calnelor.antc.cicada.client.model.RunAddRequest;
import com.calnelor.antc.cicada.client.model.RunDetailResponse;
import com.calnelor.antc.cicada.client.model.RunPageRequest;
import com.calnelor.antc.cicada.client.model.RunPageResponse;
import com.calnelor.antc.cicada.client.model.RunTraceResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;
import io.swagger.annotations.Authorization;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(value = "run", description = "the run API")
public interface RunApi {

    @ApiOperation(value = "添加监控信息", notes = "", response = AntcResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "Run", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "OK", response = AntcResponse.class) })
    @RequestMapping(value = "/run/addRun",
        produces = "application/json", 
        method = RequestMethod.POST)
    AntcResponse addRun(@ApiParam(value = "request" ,required=true )  @RequestBody RunAddRequest request);


    /**
     * Takes no parameters or body and is mapped to POST only, so a GET to this path gets
     * method-not-allowed (405) from Spring instead of reaching it.
     */
    @ApiOperation(value = "清除缓存", notes = "", response = AntcResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "Run", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "OK", response = AntcResponse.class) })
    @RequestMapping(value = "/run/clearCache",
        produces = "application/json", 
        method = RequestMethod.POST)
    AntcResponse clearCache();


    /**
     * Both path segments are required and matched by position, environment first, then system
     * name; a request missing either segment matches no mapping, so Spring answers 404 instead of
     * calling this with null.
     */
    @ApiOperation(value = "查询监控主配置", notes = "", response = AntcResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "Run", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "OK", response = AntcResponse.class) })
    @RequestMapping(value = "/run/get-run-config/{systemEnv}/{systemName}",
        produces = "application/json", 
        method = RequestMethod.GET)
    AntcResponse getRunConfig(@ApiParam(value = "系统环境",required=true ) @PathVariable("systemEnv") String systemEnv,@ApiParam(value = "系统名",required=true ) @PathVariable("systemName") String systemName);


    /**
     * configId is converted from its path text to Long, so a non-numeric segment such as abc fails
     * conversion and Spring rejects the request with 400 before the method runs; itemCode arrives
     * as plain text.
     */
    @ApiOperation(value = "查询监控明细配置", notes = "", response = AntcResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "Run", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "OK", response = AntcResponse.class) })
    @RequestMapping(value = "/run/get-run-config-items/{configId}/{itemCode}",
        produces = "application/json", 
        method = RequestMethod.GET)
    AntcResponse getRunConfigItems(@ApiParam(value = "配置ID",required=true ) @PathVariable("configId") Long configId,@ApiParam(value = "明细配置代码",required=true ) @PathVariable("itemCode") String itemCode);


    /**
     * Looks one execution up by its currentMethodId segment; the id is a String, so no numeric
     * conversion applies to it.
     */
    @ApiOperation(value = "详情查询", notes = "", response = RunDetailResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "Run", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "OK", response = RunDetailResponse.class) })
    @RequestMapping(value = "/run/getRunDetail/{currentMethodId}",
        produces = "application/json", 
        method = RequestMethod.GET)
    RunDetailResponse getRunDetail(@ApiParam(value = "方法执行ID",required=true ) @PathVariable("currentMethodId") String currentMethodId);


    /**
     * Paging criteria travel in the required JSON body rather than as query parameters, which is
     * why this list query is a POST.
     */
    @ApiOperation(value = "监控分页列表查询", notes = "", response = RunPageResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "Run", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "OK", response = RunPageResponse.class) })
    @RequestMapping(value = "/run/getRunPage",
        produces = "application/json", 
        method = RequestMethod.POST)
    RunPageResponse getRunPage(@ApiParam(value = "request" ,required=true )  @RequestBody RunPageRequest request);


    /**
     * Takes the same currentMethodId key as getRunDetail but returns a RunTraceResponse, so one id
     * drives both the detail lookup and the trace lookup.
     */
    @ApiOperation(value = "调用栈查询", notes = "", response = RunTraceResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "Run", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "OK", response = RunTraceResponse.class) })
    @RequestMapping(value = "/run/getRunTrace/{currentMethodId}",
        produces = "application/json", 
        method = RequestMethod.GET)
    RunTraceResponse getRunTrace(@ApiParam(value = "方法执行ID",required=true ) @PathVariable("currentMethodId") String currentMethodId);


    /**
     * Same environment-then-name path shape as getRunConfig, differing only in the path prefix, so
     * the two mappings are easy to confuse when wiring clients.
     */
    @ApiOperation(value = "查询监控状态配置", notes = "", response = AntcResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "Run", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "OK", response = AntcResponse.class) })
    @RequestMapping(value = "/run/get-state-config/{systemEnv}/{systemName}",
        produces = "application/json", 
        method = RequestMethod.GET)
    AntcResponse getStateConfig(@ApiParam(value = "系统环境",required=true ) @PathVariable("systemEnv") String systemEnv,@ApiParam(value = "系统名",required=true ) @PathVariable("systemName") String systemName);

}
