package com.calnelor.tenant.security.core.context;

import com.calnelor.tenant.security.core.domain.IAuthorizedUser;

/**
 * STAND-IN for the tenant security library's holder of the current user
 * ({@code com.calnelor.tenant.security.core.context.UserInfoHolder}), which can't be had here:
 * one user per thread. Holds only the members that antc calls.
 */
public class UserInfoHolder {

    private static final ThreadLocal<IAuthorizedUser> USER = new ThreadLocal<>();

    public static void put(IAuthorizedUser user) {
        USER.set(user);
    }

    public static IAuthorizedUser get() {
        return USER.get();
    }

    public static void clear() {
        USER.remove();
    }
}
