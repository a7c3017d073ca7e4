/*
 * Holds one field's name, value and check type, and runs that single check in isValidOK, returning
 * VALID_OK or a message naming the field. The constructor used decides which extra setting is
 * filled: a length limit, a regex or an array of allowed values. Only the check type decides which
 * of them isValidOK reads.
 */
package com.calnelor.antc.common.util;

import org.apache.commons.lang3.StringUtils;

public class AntcValidField {
	//校验常用 - 非空 包含 最大长度 正则匹配 不为空字符[如\r\n\t] 最小字段长度
		public static final String VALID_OK = "OK";
		/**
		 * The type codes are not in numeric order. An unknown code falls to the default branch and
		 * passes.
		 */
		public static final int NOT_NULL 	= 1;//非空校验
		public static final int NOT_BLANK 	= 5;//不可为空字符 传入字符串的非null 不可为空字符串 不可全为空字符
		public static final int INCLUDE 	= 2;//包含校验 传入了包含数组
		public static final int MAX_LEN 	= 3;//最大长度
		public static final int MIN_LEN 	= 6;//最小长度
		public static final int MATCH_REGEX = 4;//正则匹配
		
		
		private String fieldName; //字段名称
		private Object fieldValue;//字段值
		private int validType;    //校验类型
		/**
		 * Defaults to 0 when the limit constructor is not used. MIN_LEN with 0 then passes any
		 * non-null string, while MAX_LEN with 0 fails any non-empty one.
		 */
		private int limitLen;     //限制长度（最大或最小）
		private String regex;     //匹配正则
		private Object[] validValues;//校验值
		
		public AntcValidField(){
			
		}
		
		//构建 - 非空 不空字符 校验参数
		public AntcValidField(String fieldName,Object fieldValue,int validType){
			this.fieldName = fieldName;
			this.fieldValue = fieldValue;
			this.validType = validType;
		}
		
		//构建 - 最大最小值 校验参数
		public AntcValidField(String fieldName,String fieldValue,int validType,int limitLen){
			this(fieldName, fieldValue, validType);
			this.limitLen = limitLen;
		}
		
		//构建 - 正则校验 参数
		public AntcValidField(String fieldName,String fieldValue,int validType,String regex){
			this(fieldName, fieldValue, validType);
			this.regex = regex;
		}
		//构建 - 包含 校验参数
		public AntcValidField(String fieldName,Object fieldValue,int validType,Object[] validValues){
			this(fieldName, fieldValue, validType);
			this.validValues = validValues;
		}
		
		public String isValidOK(){
			switch(validType){
			case NOT_NULL:
				return fieldValue != null ? VALID_OK: "字段["+this.fieldName+"]不能为空";
			case MAX_LEN:
				if(fieldValue == null){//最大长度 - 如果为空则不校验
					return VALID_OK;
				}else{
					// Length counts UTF-16 chars, so a limit of 5 passes "abcde" and fails
					// "abcdef". Values that are not Strings are not measured and pass.
					if(fieldValue instanceof String){
						int fieldLen = ((String)fieldValue).length();
						return this.limitLen >= fieldLen ? VALID_OK: "字段["+this.fieldName+"]超过最大长度["+this.limitLen+"]";
					}else{
						return VALID_OK;
					}
				}
			case INCLUDE:
				if(fieldValue == null){//包含 - 如果为空则不允许
					return "字段["+this.fieldName+"]不能为空";
				}else{
					// Compares with equals, so types must match: Integer 1 does not equal Long 1L
					// or the string "1".
					for(Object validValue : validValues){
						if(fieldValue.equals(validValue)){
							return VALID_OK;
						}
					}
					return "字段["+this.fieldName+"]传入值非法";
				}
			case MATCH_REGEX:
				if(fieldValue == null){//正则 - 如果为空则不校验
					return VALID_OK;
				}else {
					if(fieldValue instanceof String){
						String fieldStr = (String)fieldValue;
						// An empty string passes without matching, as null does. matches needs the
						// whole string to fit, so the regex \d+ fails "12a".
						if(StringUtils.isEmpty(fieldStr)){
							return VALID_OK;
						}else{
							 return fieldStr.matches(regex) ? VALID_OK : "字段["+this.fieldName+"]不合法";
						}
					}else{
						return VALID_OK;
					}
				}
			case NOT_BLANK:
				// isBlank counts null, "" and whitespace-only strings such as " \t" as blank, so
				// all of them fail.
				return StringUtils.isBlank((String)fieldValue) ? "字段["+this.fieldName+"]不能为空": VALID_OK;
			case MIN_LEN:
				// Unlike MAX_LEN, null fails here. With a limit of 3, "ab" fails and "abc" passes.
				if(fieldValue == null){//最小长度 - 如果为空则不允许
					return "字段["+this.fieldName+"]不能为空";
				}else{
					if(fieldValue instanceof String){
						int fieldLen = ((String)fieldValue).length();
						return this.limitLen <= fieldLen ?VALID_OK: "字段["+this.fieldName+"]低于最小长度["+this.limitLen+"]";
					}else{
						return VALID_OK;
					}
				}
			default:
					return VALID_OK;
			}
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
