package com.calnelor.tenant.security.core.jwt;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.interfaces.Claim;
import com.auth0.jwt.interfaces.DecodedJWT;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * STAND-IN for the tenant security library's JWT helper
 * ({@code com.calnelor.tenant.security.core.jwt.JwtUtils}), which can't be had here. It works on
 * RS256 JWTs with java-jwt. Holds only the members that antc calls.
 */
public class JwtUtils {

    /**
     * Verifies the token's RS256 signature and expiry against the public key (Base64 of its X.509
     * encoding) and gives its claims as strings: text claims as their text, others as their JSON.
     * java-jwt's exceptions (e.g. {@code TokenExpiredException}) are thrown as they are.
     */
    public static Map<String, String> verifyAndDecodeToken(String pubKey, String token) {
        DecodedJWT jwt = JWT.require(Algorithm.RSA256(publicKey(pubKey), null)).build().verify(token);
        Map<String, String> claims = new HashMap<>();
        for (Map.Entry<String, Claim> claim : jwt.getClaims().entrySet()) {
            String text = claim.getValue().asString();
            claims.put(claim.getKey(), text != null ? text : claim.getValue().toString());
        }
        return claims;
    }

    /**
     * Reads the token's claims without verifying it; each value keeps its JSON type
     * (String, Integer, Long, Boolean, Map, List ...).
     */
    public static Map<String, Object> decodeToken(String token) {
        Map<String, Object> claims = new HashMap<>();
        for (Map.Entry<String, Claim> claim : JWT.decode(token).getClaims().entrySet()) {
            claims.put(claim.getKey(), claim.getValue().as(Object.class));
        }
        return claims;
    }

    private static RSAPublicKey publicKey(String pubKey) {
        try {
            byte[] encoded = Base64.getDecoder().decode(pubKey);
            return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("not an RSA public key", e);
        }
    }
}
