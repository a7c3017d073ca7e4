/*
 * Holds the code, message and untyped result shared by the business bill responses, which extend
 * it without adding fields of their own.
 */
package com.calnelor.antc.bill.client.model;

/**
 * 业务单通用返回对象
 */
public class BillCommonResponse {

    /**
     * 错误码
     */
    private Integer code;
    /**
     * 错误信息
     */
    private String message;

    /**
     * 结果
     */
    private Object result;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    /**
     * Uses the runtime simple name, so a BusinessBillMainResponse prints under its own name rather
     * than this class's, with message quoted.
     */
    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", result=" + result +
                '}';
    }
}
