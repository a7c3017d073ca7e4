/*
 * Collects field checks through the chainable addField and runs them in insertion order. It
 * returns the first failure message, or AntcValidField.VALID_OK when every check passes or the
 * list is empty.
 */
package com.calnelor.antc.common.util;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

public class AntcValidBean {
	
	
	private List<AntcValidField> validFieldList = new ArrayList<>();
	
	public AntcValidBean addField(AntcValidField validField){
		validFieldList.add(validField);
		return this;
	}
	
	public List<AntcValidField> getValidFieldList() {
		return validFieldList;
	}

	public void setValidFieldList(List<AntcValidField> validFieldList) {
		this.validFieldList = validFieldList;
	}

	public String valid(){
		if(CollectionUtils.isEmpty(validFieldList)){
			return AntcValidField.VALID_OK;
		}
		
		String validResult = null;
		// Stops at the first failing field, so later fields are not checked. A null list set
		// through setValidFieldList also counts as empty.
		for(AntcValidField validField : validFieldList){
			validResult = validField.isValidOK();
			if(AntcValidField.VALID_OK.equals(validResult)){
				continue;
			}else{
				return validResult;
			}
		}
		
		return AntcValidField.VALID_OK;
	}
}
