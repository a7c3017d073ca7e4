package com.calnelor.antc.security.user.domain;

import lombok.Data;

/**
 * 微服务认证信息：微服务认证token(type 3)解析结果
 */
@Data
public class MsAuthInfo {

    /**
     * token类型，微服务为 "3"
     */
    private String type;

    /**
     * token 的 userinfo
     */
    private Userinfo userinfo;

    /**
     * userinfo 的 fieldlimit(字段限制)
     */
    private Extension extension;

    @Data
    public static class Userinfo {
    }

    @Data
    public static class Extension {
    }
}
