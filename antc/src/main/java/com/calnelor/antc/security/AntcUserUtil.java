/*
 * Static helpers that expose the current request's caller: a user id parsed from a token's claims
 * or read from the thread-bound authorized user, plus the raw token kept in TokenHolder.
 */
package com.calnelor.antc.security;

import com.calnelor.tenant.security.core.context.UserInfoHolder;
import com.calnelor.tenant.security.core.domain.AuthorizedUser;
import com.calnelor.tenant.security.core.domain.IAuthorizedUser;
import com.calnelor.tenant.security.core.jwt.JwtUtils;

import java.util.Map;
import java.util.Objects;
import java.util.Optional;

public class AntcUserUtil {
    /**
     * 根据token获取userId
     *
     * @param token 用户token
     * @return 用户id
     */
    public static Long getUserId(String token) {
        Map<String, Object> map = JwtUtils.decodeToken(token);
        // The userid claim must be a String of decimal digits; a missing claim fails in
        // Long.valueOf, and a non-String value fails the cast.
        return Long.valueOf((String) map.get("userid"));
    }


    /**
     * <p> 获取当前登录的用户id </p>
     *
     * @return Long     用户id，不大于0时返回null
     */
    public static Long getUserId() {
        Long userId = getUserInfo().getId();
        // A null id and any id of zero or below both come back as null, so callers only need a
        // null check.
        if (Objects.nonNull(userId) && userId.compareTo(0L) > 0) {
            return userId;
        }
        return null;
    }

    /**
     * 获取用户token
     * @return 当前线程的用户token
     */
    public static String getUserToken() {
        return TokenHolder.get();
    }

    /**
     * <p> 获取当前登录的用户信息 </p>
     *
     * @return IAuthorizedUser
     */
    public static IAuthorizedUser getUserInfo() {
        IAuthorizedUser authorizedUser = UserInfoHolder.get();
        // An empty AuthorizedUser stands in for a missing one so callers never dereference null;
        // orElse builds it on every call, even when a user is present.
        return Optional.ofNullable(authorizedUser)
                .orElse(new AuthorizedUser());
    }
}
