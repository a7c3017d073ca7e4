package com.calnelor.tenant.security.core.domain;

/**
 * STAND-IN for the tenant security library's logged-in user interface
 * ({@code com.calnelor.tenant.security.core.domain.IAuthorizedUser}), which can't be had here.
 * Holds only the members that antc calls.
 */
public interface IAuthorizedUser {

    Long getId();
}
