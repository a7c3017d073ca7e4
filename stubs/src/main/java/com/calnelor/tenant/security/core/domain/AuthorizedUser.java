package com.calnelor.tenant.security.core.domain;

/**
 * STAND-IN for the tenant security library's logged-in user
 * ({@code com.calnelor.tenant.security.core.domain.AuthorizedUser}), which can't be had here.
 * Holds only the members that antc calls.
 */
public class AuthorizedUser implements IAuthorizedUser {

    private Long id;
    private String username;
    private Long accountId;
    private String email;
    private String mobile;
    private Long tenantId;
    private String tenantCode;
    private String tenantName;
    private String token;

    @Override
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
