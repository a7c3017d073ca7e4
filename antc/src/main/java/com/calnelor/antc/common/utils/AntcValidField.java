/*
 * Holds one validation rule for a single field value and reports the result as a message.
 * validType picks the check, and each constructor fills the extra input its check reads: limitLen
 * for MAX_LEN and MIN_LEN, regex for MATCH_REGEX, and validValues for INCLUDE. isValidOK returns
 * VALID_OK on success, or on failure a message naming the field, which AntcValidBean passes back
 * to its caller.
 */
package com.calnelor.antc.common.utils;

import org.apache.commons.lang3.StringUtils;

public class AntcValidField {
    /**
     * 校验结果是不是合法.
     */
    public final static String VALID_OK = "OK";
    /**
     * 判断非空
     */
    public final static int NOT_NULL = 1;
    /**
     * 判断非空白字符串
     */
    public final static int NOT_BLANK = 5;
    /**
     * 字段值在指定值中
     */
    public final static int INCLUDE = 2;
    /**
     * 最大长度
     */
    public final static int MAX_LEN = 3;
    /**
     * 最小长度
     */
    public final static int MIN_LEN = 6;
    /**
     * 用给的的正则表达式匹配
     */
    public final static int MATCH_REGEX = 4;


    /**
     * 字段名.
     */
    private String fieldName;

    /**
     * 字段值.
     */
    private Object fieldValue;
    /**
     * 校验类型，基于上述的枚举常量.
     */
    private int validType;
    /**
     * 长度约束.
     */
    private int limitLen;

    /**
     * 正则表达式.
     */
    private String regex;
    /**
     * 有效值列表，比如某个字段只能在这些值中的东西之一.
     */
    private Object[] validValues;

    public AntcValidField() {
    }

    public AntcValidField(String fieldName, Object fieldValue, int validType) {
        this.fieldName = fieldName;
        this.fieldValue = fieldValue;
        this.validType = validType;
    }

    /**
     * Used for MAX_LEN and MIN_LEN. With the three-argument constructor, limitLen stays 0, so
     * MIN_LEN passes any non-null string and MAX_LEN fails any non-empty one.
     */
    public AntcValidField(String fieldName, String fieldValue, int validType, int limitLen) {
        this(fieldName, fieldValue, validType);
        this.limitLen = limitLen;
    }

    /**
     * Used for MATCH_REGEX. For that check to run on a non-empty string, the regex must be
     * non-null.
     */
    public AntcValidField(String fieldName, String fieldValue, int validType, String regex) {
        this(fieldName, fieldValue, validType);
        this.regex = regex;
    }

    /**
     * Used for INCLUDE. Whenever fieldValue is non-null, validValues must be non-null too, because
     * the check iterates over it.
     */
    public AntcValidField(String fieldName, Object fieldValue, int validType, Object[] validValues) {
        this(fieldName, fieldValue, validType);
        this.validValues = validValues;
    }

    /**
     * 判断字段值是不是有效的,返回OK时为正常，否则均为错误提示信息.
     */
    public String isValidOK() {
        // Type codes are plain ints, and a code outside the six constants falls through to
        // VALID_OK.
        switch (validType) {
            case NOT_NULL:
                return fieldValue == null ? "字段[" + fieldName + "]不能为空" : VALID_OK;
            case INCLUDE:
                if (fieldValue == null) {
                    return "字段[" + fieldName + "]不能为空";
                }
                // Membership uses equals, so the types must match as well: an Integer 1 is not
                // found among Long 1L values.
                for (Object validValue : validValues) {
                    if (fieldValue.equals(validValue)) {
                        return VALID_OK;
                    }
                }
                return "字段[" + fieldName + "]传入值非法";

            // A null value passes here, so a NOT_NULL rule is needed to reject it. Non-string
            // values also pass unchecked.
            case MAX_LEN:
                if (fieldValue == null) {
                    return VALID_OK;// null值的非空校验，不是这个的事情
                }
                if (fieldValue instanceof String) {//只有字符串才有长度
                    int fieldLen = ((String) fieldValue).length();
                    // The limit is inclusive: with limitLen 5, "abcde" passes and "abcdef" fails.
                    return limitLen >= fieldLen ? VALID_OK : "字段[" + fieldName + "]超过最大长度[" + limitLen + "]";
                } else {
                    return VALID_OK;
                }
            case MIN_LEN:
                // Unlike MAX_LEN, this check fails on null.
                if (fieldValue == null) {
                    return "字段[" + fieldName + "]不能为空";
                }
                if (fieldValue instanceof String) {//只有字符串才有长度
                    int fieldLen = ((String) fieldValue).length();
                    return limitLen <= fieldLen ? VALID_OK : "字段[" + fieldName + "]低于最小长度[" + limitLen + "]";
                } else {
                    return VALID_OK;
                }
            case MATCH_REGEX:
                if (fieldValue == null) {//null 值不检查
                    return VALID_OK;
                }
                if (fieldValue instanceof String) {//只有字符串又正则表达式检测
                    String fieldStr = (String) fieldValue;
                    if (StringUtils.isEmpty(fieldStr)) {//空字符串没有意义
                        return VALID_OK;
                    }
                    // String.matches requires the whole string to match, so the regex \d+ rejects
                    // "12a".
                    return fieldStr.matches(regex) ? VALID_OK : "字段[" + fieldName + "]不合法";
                } else {
                    return VALID_OK;
                }
            case NOT_BLANK:
                // The value is cast to String, so a value of any other type throws
                // ClassCastException. Null, empty and whitespace-only strings fail.
                return StringUtils.isBlank((String) fieldValue) ? "字段[" + fieldName + "]不能为空" : VALID_OK;
        }
        return VALID_OK;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public Object getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(Object fieldValue) {
        this.fieldValue = fieldValue;
    }

    public int getValidType() {
        return validType;
    }

    public void setValidType(int validType) {
        this.validType = validType;
    }

    public Object[] getValidValues() {
        return validValues;
    }

    public void setValidValues(Object[] validValues) {
        this.validValues = validValues;
    }

    public int getLimitLen() {
        return limitLen;
    }

    public void setLimitLen(int limitLen) {
        this.limitLen = limitLen;
    }
}
