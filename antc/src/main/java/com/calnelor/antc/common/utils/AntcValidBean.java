/*
 * Collects AntcValidField rules and runs them in insertion order, stopping at the first failure.
 * The caller builds each rule with its value already captured, then adds it with addField; because
 * addField returns this, calls can be chained.
 */
package com.calnelor.antc.common.utils;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

public class AntcValidBean {
    private List<AntcValidField> validFieldList = new ArrayList<>();

    public AntcValidBean addField(AntcValidField validField) {
        validFieldList.add(validField);
        return this;
    }


    public List<AntcValidField> getValidFieldList() {
        return validFieldList;
    }

    public void setValidFieldList(List<AntcValidField> validFieldList) {
        this.validFieldList = validFieldList;
    }

    /**
     * Returns VALID_OK when the list is null or empty or every rule passes. Otherwise it returns
     * the first failing rule's message, and later rules are not checked.
     */
    public String valid() {
        if (CollectionUtils.isEmpty(validFieldList)) {
            return AntcValidField.VALID_OK;
        }
        String validResult = null;
        for (AntcValidField validField : validFieldList) {
            validResult = validField.isValidOK();
            if (AntcValidField.VALID_OK.equals(validResult)) {
                continue;
            } else {
                return validResult;
            }
        }
        return AntcValidField.VALID_OK;
    }
}
