/*
 * Declares the HTTP contract of a tenant center service as Spring MVC mappings under
 * /tenantCenter, each one also described for Swagger with the X-Access-Token authorization scheme
 * and a documented 200 response type. Ten operations are POSTs that bind a single JSON request
 * body through @RequestBody and return a model object serialized as JSON. Three operations take
 * their inputs as required request parameters instead: two over GET and one over POST. One POST
 * takes no input at all. The interface holds no state and no logic; it only fixes paths, HTTP
 * methods, parameter binding and response types for whatever implements or calls it.
 */
package com.calnelor.antc.onestop.client.api;

import com.calnelor.antc.onestop.client.model.AntcOnestopResponse;
import com.calnelor.antc.onestop.client.model.SsoResponse;
import com.calnelor.antc.onestop.client.model.TCMergeServicePackageRequest;
import com.calnelor.antc.onestop.client.model.TCMergeServicePackageResponse;
import com.calnelor.antc.onestop.client.model.TCOneStopEnterRequest;
import com.calnelor.antc.onestop.client.model.TCOneStopEnterResponse;
import com.calnelor.antc.onestop.client.model.TCOrderServiceRequest;
import com.calnelor.antc.onestop.client.model.TCQueryAccountByTaxNoRequest;
import com.calnelor.antc.onestop.client.model.TCQueryAccountByTaxNoResponse;
import com.calnelor.antc.onestop.client.model.TCQueryOrgCmpListResponse;
import com.calnelor.antc.onestop.client.model.TCQueryTenantCompanyRequest;
import com.calnelor.antc.onestop.client.model.TCQueryTenantCompanyResponse;
import com.calnelor.antc.onestop.client.model.TCQueryTopOrgListResponse;
import com.calnelor.antc.onestop.client.model.TCRoleAddRequest;
import com.calnelor.antc.onestop.client.model.TCUserAddRequest;
import com.calnelor.antc.onestop.client.model.TCUserRegisterRequest;
import com.calnelor.antc.onestop.client.model.TCUserRoleAddOrDelRequest;
import com.calnelor.antc.onestop.client.model.UpdateCoordinationStatusRequest;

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
 * 租户中心对外API
 */
@Api(value = "tenantCenter", description = "the tenantCenter API")
public interface TenantCenterApi {

    /**
     * Takes no parameters and binds no body even though it is mapped to POST, so a caller sends an
     * empty request. The Swagger summary calls it the canary (grey-release) buyer configuration
     * for one-stop onboarding, and the result comes back in the generic AntcOnestopResponse
     * envelope.
     */
    @ApiOperation(value = "一站式入驻灰度购方配置", notes = "", response = AntcOnestopResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "TenantCenter", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "OK", response = AntcOnestopResponse.class) })
    @RequestMapping(value = "/tenantCenter/getCanaryRouteTenantCodes",
        produces = "application/json", 
        method = RequestMethod.POST)
    AntcOnestopResponse getCanaryRouteTenantCodes();

    @ApiOperation(value = "一站式入驻", notes = "", response = TCOneStopEnterResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "TenantCenter", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "OK", response = TCOneStopEnterResponse.class) })
    @RequestMapping(value = "/tenantCenter/oneStopEnter",
        produces = "application/json", 
        method = RequestMethod.POST)
    TCOneStopEnterResponse oneStopEnter(@ApiParam(value = "request" ,required=true ) @RequestBody TCOneStopEnterRequest request);

    /**
     * Per its summary this merges a company's service packages. Unlike most write operations here,
     * it answers with its own TCMergeServicePackageResponse rather than the generic envelope.
     */
    @ApiOperation(value = "合并公司服务包", notes = "", response = TCMergeServicePackageResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "TenantCenter", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "OK", response = TCMergeServicePackageResponse.class) })
    @RequestMapping(value = "/tenantCenter/mergeServicePackage",
            produces = "application/json",
            method = RequestMethod.POST)
    TCMergeServicePackageResponse mergeServicePackage(@ApiParam(value = "request" ,required=true) @RequestBody TCMergeServicePackageRequest request);

    /**
     * A read operation, yet it is mapped to POST, so the query criteria travel in the JSON body of
     * TCQueryTenantCompanyRequest rather than in the URL.
     */
    @ApiOperation(value = "获取租户公司列表", notes = "", response = TCQueryTenantCompanyResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "TenantCenter", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "OK", response = TCQueryTenantCompanyResponse.class) })
    @RequestMapping(value = "/tenantCenter/queryTenantCompanyList",
        produces = "application/json", 
        method = RequestMethod.POST)
    TCQueryTenantCompanyResponse queryTenantCompanyList(@ApiParam(value = "request" ,required=true ) @RequestBody TCQueryTenantCompanyRequest request);

    /**
     * Orders a service package, per the summary. Only the generic AntcOnestopResponse comes back,
     * so callers must inspect that envelope to learn the outcome.
     */
    @ApiOperation(value = "服务包订购", notes = "", response = AntcOnestopResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "TenantCenter", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "OK", response = AntcOnestopResponse.class) })
    @RequestMapping(value = "/tenantCenter/orderService",
        produces = "application/json", 
        method = RequestMethod.POST)
    AntcOnestopResponse orderService(@ApiParam(value = "request" ,required=true ) @RequestBody TCOrderServiceRequest request);

    /**
     * Registers a user. This is the only operation that answers with SsoResponse instead of
     * AntcOnestopResponse, so callers must parse a different response type here.
     */
    @ApiOperation(value = "注册用户", notes = "", response = SsoResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "TenantCenter", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "response", response = SsoResponse.class) })
    @RequestMapping(value = "/tenantCenter/registerUser",
            produces = "application/json", 
            method = RequestMethod.POST)
    SsoResponse registerUser(@ApiParam(value = "request" ,required=true) @RequestBody TCUserRegisterRequest request);

    /**
     * Adds a tenant role from the JSON body and reports the outcome through the generic envelope.
     */
    @ApiOperation(value = "新增租户角色", notes = "", response = AntcOnestopResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "TenantCenter", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "response", response = AntcOnestopResponse.class) })
    @RequestMapping(value = "/tenantCenter/addRole",
        produces = "application/json", 
        method = RequestMethod.POST)
    AntcOnestopResponse addRole(@ApiParam(value = "request" ,required=true ) @RequestBody TCRoleAddRequest request);

    /**
     * The only input is the tenantId query parameter. required=true makes Spring reject a request
     * that lacks it, and a value that does not convert to Long, such as tenantId=abc, also fails
     * binding. The summary defines top-level organizations as the children of the root
     * organization.
     */
    @ApiOperation(value = "获取顶层组织列表（即根组织的子组织）", notes = "", response = TCQueryTopOrgListResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "TenantCenter", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "OK", response = TCQueryTopOrgListResponse.class) })
    @RequestMapping(value = "/tenantCenter/queryTopOrgList",
        produces = "application/json", 
        method = RequestMethod.GET)
    TCQueryTopOrgListResponse queryTopOrgList(@NotNull @ApiParam(value = "租户ID",required=true) @RequestParam(value = "tenantId", required = true) Long tenantId);

    /**
     * Both query parameters must be present and convertible to Long. For example, GET
     * /tenantCenter/queryOrgCmpList?tenantId=12&orgId=34 binds tenantId to 12 and orgId to 34.
     * Omitting either one is rejected during binding.
     */
    @ApiOperation(value = "获取组织下的公司列表", notes = "", response = TCQueryOrgCmpListResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "TenantCenter", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = TCQueryOrgCmpListResponse.class) })
    @RequestMapping(value = "/tenantCenter/queryOrgCmpList",
        produces = "application/json", 
        method = RequestMethod.GET)
    TCQueryOrgCmpListResponse queryOrgCmpList(@NotNull @ApiParam(value = "租户ID",required=true) @RequestParam(value = "tenantId", required = true) Long tenantId, @NotNull @ApiParam(value = "组织ID",required=true) @RequestParam(value = "orgId", required = true) Long orgId);

    /**
     * Adds user information from the JSON body and returns the generic envelope.
     */
    @ApiOperation(value = "新增用户信息", notes = "", response = AntcOnestopResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "TenantCenter", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "response", response = AntcOnestopResponse.class) })
    @RequestMapping(value = "/tenantCenter/addUser",
        produces = "application/json", 
        method = RequestMethod.POST)
    AntcOnestopResponse addUser(@ApiParam(value = "request" ,required=true ) @RequestBody TCUserAddRequest request);

    /**
     * Per its summary, one endpoint serves both adding and deleting user roles. Whichever applies
     * must therefore be expressed by the contents of TCUserRoleAddOrDelRequest.
     */
    @ApiOperation(value = "新增或删除用户角色", notes = "", response = AntcOnestopResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "TenantCenter", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "response", response = AntcOnestopResponse.class) })
    @RequestMapping(value = "/tenantCenter/addOrDelUserRole",
        produces = "application/json", 
        method = RequestMethod.POST)
    AntcOnestopResponse addOrDelUserRole(@ApiParam(value = "request" ,required=true ) @RequestBody TCUserRoleAddOrDelRequest request);

    /**
     * Updates a coordination relationship's status. Note that the path and method name use
     * updateBssCoordinationStatus while the request type is UpdateCoordinationStatusRequest.
     */
    @ApiOperation(value = "更新协同关系状态", notes = "", response = AntcOnestopResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "TenantCenter", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "OK", response = AntcOnestopResponse.class) })
    @RequestMapping(value = "/tenantCenter/updateBssCoordinationStatus",
        produces = "application/json", 
        method = RequestMethod.POST)
    AntcOnestopResponse updateBssCoordinationStatus(@ApiParam(value = "request" ,required=true ) @RequestBody UpdateCoordinationStatusRequest request);

    /**
     * Looks up accounts by tax number. The tax number arrives inside the JSON body here, unlike
     * verifyCoopSeller below, which takes its tax number as a request parameter.
     */
    @ApiOperation(value = "根据税号获取账号", notes = "", response = TCQueryAccountByTaxNoResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "TenantCenter", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = TCQueryAccountByTaxNoResponse.class) })
    @RequestMapping(value = "/tenantCenter/queryAccountByTaxNo",
        produces = "application/json",
        method = RequestMethod.POST)
    TCQueryAccountByTaxNoResponse queryAccountByTaxNo(@ApiParam(value = "request" ,required=true ) @RequestBody TCQueryAccountByTaxNoRequest request);

    @ApiOperation(value = "验证是否协同供应商", notes = "", response = AntcOnestopResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "TenantCenter", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "response", response = AntcOnestopResponse.class) })
    @RequestMapping(value = "/tenantCenter/verifyCoopSeller",
        produces = "application/json", 
        method = RequestMethod.POST)
    AntcOnestopResponse verifyCoopSeller(@NotNull @ApiParam(value = "销方税号",required=true) @RequestParam(value = "sellerTaxNo", required = true) String sellerTaxNo);

}
