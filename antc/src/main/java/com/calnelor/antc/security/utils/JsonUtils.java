/*
 * Static wrappers over fastjson's JSON class: write an object to text, and parse text into a given
 * class or into a map.
 */
package com.calnelor.antc.security.utils;

import com.alibaba.fastjson.JSON;

import java.util.Map;

/**
 * JSON 转换(fastjson)
 */
public class JsonUtils {

    public static String writeObjectToJson(Object object) {
        return JSON.toJSONString(object);
    }

    public static <T> T writeFastJsonToObject(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    /**
     * fastjson returns a JSONObject here, which implements Map<String, Object>.
     */
    public static Map<String, Object> writeJsonToMap(String json) {
        return JSON.parseObject(json);
    }
}
