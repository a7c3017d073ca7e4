/*
 * Exposes GET /microservice/deleteToken, which empties the class-wide token cache of
 * MicroserviceTokenService and answers 200 with body OK.
 */
package com.calnelor.antc.security.microservice;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

/**
 * 清空本地缓存认证token
 */
@ApiIgnore
@RestController
public class DeleteCacheTokenController {

    @GetMapping("/microservice/deleteToken")
    public ResponseEntity<String> deleteCacheToken() {
        // The clear is static and needs no service bean; the next getMsAuthToken call then logs in
        // again.
        MicroserviceTokenService.deleteCacheToken();
        return new ResponseEntity<>("OK", HttpStatus.OK);
    }
}
