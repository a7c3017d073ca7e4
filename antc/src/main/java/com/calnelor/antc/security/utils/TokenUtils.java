/*
 * Verifies a JWT against a public key and maps its claims to an auth object chosen by the "type"
 * claim. Type "1" yields an AuthorizedUser built from an encoded userinfo claim, and type "3"
 * yields an MsAuthInfo built from the remaining claims plus a JSON userinfo. getCurrentAuthInfo
 * returns that object, and setCurrentAuthInfo also stores it in the holder that matches its
 * runtime type. Every failure surfaces as a RuntimeException.
 */
package com.calnelor.antc.security.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.auth0.jwt.exceptions.TokenExpiredException;
import com.calnelor.antc.security.user.domain.MsAuthInfo;
import com.calnelor.antc.security.user.domain.MsAuthInfoHolder;
import com.calnelor.tenant.security.core.context.UserInfoHolder;
import com.calnelor.tenant.security.core.domain.AuthorizedUser;
import com.calnelor.tenant.security.core.domain.IAuthorizedUser;
import com.calnelor.tenant.security.core.jwt.JwtUtils;
import com.calnelor.tenant.security.core.utils.CompressionUtils;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TokenUtils {

    private final static Logger log = LoggerFactory.getLogger(TokenUtils.class);

    /**
     *  解析token信息
     */
    public static <T> T getCurrentAuthInfo(String authenticationToken, String pubKey){
        // decodeToken either returns a non-null map or throws, so claims is never null below.
        Map<String, String> claims = decodeToken(authenticationToken,pubKey);
        //区分用户、微服务
        String systemType = claims.get("type");
        // Any type other than "1" or "3", such as "2", falls to default and is rejected.
        switch (systemType){
            case "1":
                log.info("用户认证token 解析");
                // The cast is unchecked and T comes from the caller, so a mismatched T fails with
                // ClassCastException at the caller's assignment, not here.
                return (T) getUserAuthInfo(claims,authenticationToken);
            case "3":
                log.info("微服务认证token 解析");
                return (T) getMsAuthInfo(claims);
            default:
                throw new RuntimeException("非法token信息");
        }
    }

    /**
     *  解析token信息 并设置到相应的Holder
     */
    public static void setCurrentAuthInfo(String authenticationToken, String pubKey) {
        Object authInfo = getCurrentAuthInfo(authenticationToken,pubKey);
        if(null == authInfo){
            throw new RuntimeException("访问失败，无效令牌");
        }
        // The holder is chosen by runtime type. Type "3" fills MsAuthInfoHolder and type "1" fills
        // UserInfoHolder.
        if(authInfo instanceof MsAuthInfo){
            MsAuthInfoHolder.put((MsAuthInfo)authInfo);
        }else if(authInfo instanceof IAuthorizedUser){
            UserInfoHolder.put((IAuthorizedUser) authInfo);
        }else{
            throw new RuntimeException("非法用户信息");
        }
    }

    private static Map<String, String> decodeToken(String authenticationToken, String pubKey) {
        Map<String, String> claims = null;
        try {
            claims = JwtUtils.verifyAndDecodeToken(pubKey, authenticationToken);
        } catch (TokenExpiredException e){
            log.error("token过期异常TokenExpiredException,token=={}", authenticationToken);
            throw new RuntimeException("token过期，请重新登录");
        } catch (Exception e) {
            String msg = "token解析失败。";
            log.error(msg + ", token=" + authenticationToken, e);
            throw new RuntimeException(msg);
        }

        // A null result is rejected with its own message instead of reaching callers that read the
        // claims directly.
        if (claims == null) {
            String msg = "Token解析返回为空";
            log.warn("TokenParser: claims == null, " + msg);
            throw new RuntimeException(msg);
        }
        return claims;
    }

    /**
     *  微服务认证信息解析
     */
    public static MsAuthInfo getMsAuthInfo(Map<String, String> claims) {
        // The userinfo entry is removed from the caller's map before serializing, so the
        // MsAuthInfo mapping sees only the top-level claims. userinfo is then parsed separately as
        // a JSON string.
        String userinfo = claims.get("userinfo");
        claims.remove("userinfo");
        MsAuthInfo msAuthInfo = JsonUtils.writeFastJsonToObject(JsonUtils.writeObjectToJson(claims),MsAuthInfo.class);
        if( null != userinfo) {
            MsAuthInfo.Userinfo userinfoObj = JsonUtils.writeFastJsonToObject(userinfo, MsAuthInfo.Userinfo.class);
            msAuthInfo.setUserinfo(userinfoObj);
            // 解析字段限制
            try {
                // fieldlimit is read from the same userinfo JSON and mapped to Extension. Any
                // failure is only logged, so the result is returned without an extension.
                Object fieldlimit = JsonUtils.writeJsonToMap(userinfo).get("fieldlimit");
                if(null != fieldlimit){
                    MsAuthInfo.Extension extension =JsonUtils.writeFastJsonToObject(fieldlimit.toString(), MsAuthInfo.Extension.class);
                    msAuthInfo.setExtension(extension);
                }
            } catch (Exception e) {
                log.error("#### ms token 异常：{}",e);
            }
        }
        log.info("##### 微服务 认证token 解析结果：{}",msAuthInfo);
        return msAuthInfo;
    }

    /**
     *  普通用户认证信息解析
     */
    public static AuthorizedUser getUserAuthInfo(Map<String, String> claims, String token) {

        String encodedUserInfo = claims.get("userinfo");
        if (StringUtils.isBlank(encodedUserInfo)) {
            String msg = "访问失败，无效令牌";
            log.warn("TokenParser: encodedUserInfo == null, " + msg);
            throw new RuntimeException(msg);
        }

        // Unlike the microservice path, this claim is encoded and must be decoded to JSON before
        // it is parsed.
        String userinfo = CompressionUtils.decode(encodedUserInfo);
        JSONObject item = JSON.parseObject(userinfo);
        if (StringUtils.isBlank(userinfo)) {
            String msg = "访问失败，无效令牌";
            log.warn("TokenParser: userinfo == null, " + msg);
            throw new RuntimeException(msg);
        }
        AuthorizedUser authorizedUser = new AuthorizedUser();
        // Concatenating with "" turns a missing field into the text "null", so no email gives
        // email "null". A missing id makes Long.parseLong("null") throw NumberFormatException, so
        // accountId, tenantId and id are required.
        authorizedUser.setTenantName(item.get("tenantName")+"");
        authorizedUser.setUsername(item.get("username")+"");
        authorizedUser.setAccountId(Long.parseLong(item.get("accountId")+""));
        authorizedUser.setEmail(item.get("email")+"");
        authorizedUser.setTenantCode(item.get("tenantCode")+"");
        authorizedUser.setTenantId(Long.parseLong(item.get("tenantId")+""));
        authorizedUser.setMobile(item.get("mobile")+"");
        authorizedUser.setId(Long.parseLong(item.get("id")+""));
        authorizedUser.setToken(token);

        log.info("TokenParser: setUserInfoHolder: userId：{}， username：{}", authorizedUser.getId(), authorizedUser.getUsername());
        return authorizedUser;
    }
}
