package com.calnelor.antc.common.utils;

/**
 * @description: 长整型相关的实用类
 */
public class AntcLongUtil {

    /**
     * 判断对象是否为编辑状态
     *
     * @param id 主键
     * @return 是否为编辑状态
     */
    public static boolean isEdit(Long id) {
        // Only positive ids return true; null, 0 and negative ids return false.
        return id != null && id.compareTo(0L) > 0;
    }
}
