package com.calnelor.antc.security;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPrivateKey;
import java.util.Base64;
import java.util.Date;
import java.util.zip.GZIPOutputStream;

/** RS256 tokens signed with key pairs made for the run, as the token issuer makes them. */
public class TestTokens {

    public static final KeyPair KEYS = newKeyPair();
    public static final KeyPair OTHER_KEYS = newKeyPair();

    /** The value of antc.security.publicKey: Base64 of the X.509 encoding. */
    public static String publicKey() {
        return Base64.getEncoder().encodeToString(KEYS.getPublic().getEncoded());
    }

    /** A token of the given type whose userinfo claim is taken as it is; it expires after expiresIn ms. */
    public static String token(KeyPair keys, String type, String userinfo, long expiresIn) {
        return JWT.create()
                .withClaim("type", type)
                .withClaim("userid", "7")
                .withClaim("userinfo", userinfo)
                .withExpiresAt(new Date(System.currentTimeMillis() + expiresIn))
                .sign(Algorithm.RSA256(null, (RSAPrivateKey) keys.getPrivate()));
    }

    /** A user token (type 1): userinfo gzip-compressed, then Base64. */
    public static String userToken(KeyPair keys, long expiresIn) {
        String userinfo = "{\"id\":7,\"username\":\"张三\",\"accountId\":70,\"tenantId\":700,\"tenantCode\":\"t700\","
                + "\"tenantName\":\"租户\",\"email\":\"zs@example.com\",\"mobile\":\"13800000000\"}";
        return token(keys, "1", gzipBase64(userinfo), expiresIn);
    }

    /** A microservice token (type 3) whose userinfo carries a fieldlimit. */
    public static String msToken() {
        return token(KEYS, "3", "{\"clientId\":\"svc-a\",\"fieldlimit\":{\"invoice\":[\"amount\"]}}", 60_000);
    }

    private static String gzipBase64(String text) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    private static KeyPair newKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
