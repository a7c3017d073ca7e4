/*
 * Declares one Spring MVC endpoint as an interface, so an implementing controller inherits the
 * POST mapping and JSON output, while the Swagger annotations document it with its token
 * requirement and single 200 reply.
 */
package com.calnelor.antc.cicada.client.api;

import com.calnelor.antc.cicada.client.model.ConfigGetSysCodeRequest;
import com.calnelor.antc.cicada.client.model.ConfigGetSysCodeResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;
import io.swagger.annotations.Authorization;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(value = "config", description = "the config API")
public interface ConfigApi {

    @ApiOperation(value = "获取小代码", notes = "", response = ConfigGetSysCodeResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token")
    }, tags={ "Config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "OK", response = ConfigGetSysCodeResponse.class) })
    @RequestMapping(value = "/config/getSysCode",
        produces = "application/json", 
        method = RequestMethod.POST)
    ConfigGetSysCodeResponse getSysCode(@ApiParam(value = "parameter" ,required=true )  @RequestBody ConfigGetSysCodeRequest param);

}
