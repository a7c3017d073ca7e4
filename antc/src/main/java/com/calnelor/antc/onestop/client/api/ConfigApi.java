/*
 * Declares the Spring MVC contract for one configuration lookup: a POST of a
 * ConfigGetSysCodeRequest JSON body to /config/getSysCode, which returns a
 * ConfigGetSysCodeResponse and is described in Swagger under the Config tag.
 */
package com.calnelor.antc.onestop.client.api;

import com.calnelor.antc.onestop.client.model.ConfigGetSysCodeRequest;
import com.calnelor.antc.onestop.client.model.ConfigGetSysCodeResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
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
        @io.swagger.annotations.ApiResponse(code = 200, message = "OK", response = ConfigGetSysCodeResponse.class) })
    @RequestMapping(value = "/config/getSysCode",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ConfigGetSysCodeResponse getSysCode(@ApiParam(value = "parameter" ,required=true )  @RequestBody ConfigGetSysCodeRequest request
);

}
