package com.calnelor.antc.security.user.domain;

import java.util.HashMap;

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

    /**
     * userinfo 的全部内容，按 token 中的键保存(如 clientId)
     */
    public static class Userinfo extends HashMap<String, Object> {
    }

    /**
     * fieldlimit 的全部内容，按 token 中的键保存
     */
    public static class Extension extends HashMap<String, Object> {
    }
}
