/*
 * Response envelope for bill confirmation, made of an integer code, a message and an optional list
 * of ConfirmRes entries. The static factories set the code from the three constants, so callers
 * never pick numbers themselves. ok with a result and partFail both carry a list, while the
 * single-argument ok and failed leave result null. Readers should check code against the constants
 * before using result.
 */
package com.calnelor.antc.bill.client.model;

import java.util.List;

public class BusinessBillConfirmResponse {


    /**
     * The codes are 1 for success, 0 for failure and 2 for partial failure. They are Integer
     * objects, so compare them with equals, because == compares references.
     */
    public static final Integer OK = 1;
    public static final Integer Fail = 0;

    public static final Integer partFail = 2;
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
    private List<ConfirmRes> result;


    public static BusinessBillConfirmResponse ok(String message) {
        BusinessBillConfirmResponse response = new BusinessBillConfirmResponse();
        response.setCode(OK);
        response.setMessage(message);
        return response;
    }

    public static BusinessBillConfirmResponse ok(String message, List<ConfirmRes> result) {
        BusinessBillConfirmResponse response = new BusinessBillConfirmResponse();
        response.setCode(OK);
        response.setMessage(message);
        // The caller's list is stored by reference, so later changes to it show up in this
        // response.
        response.result = result;
        return response;
    }

    public static BusinessBillConfirmResponse partFail(String message, List<ConfirmRes> result) {
        BusinessBillConfirmResponse response = new BusinessBillConfirmResponse();
        response.setCode(partFail);
        response.setMessage(message);
        response.result = result;
        return response;
    }

    /**
     * Leaves result null, so a failure carries no per-bill detail.
     */
    public static BusinessBillConfirmResponse failed(String message) {
        BusinessBillConfirmResponse response = new BusinessBillConfirmResponse();
        response.setCode(Fail);
        response.setMessage(message);
        return response;
    }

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

    public List<ConfirmRes> getResult() {
        return result;
    }

    public void setResult(List<ConfirmRes> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "BusinessBillItemResponse{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", result=" + result +
                '}';
    }
}
