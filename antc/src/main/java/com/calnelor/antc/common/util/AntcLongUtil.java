/*
 * Reports whether an ID is non-null and above zero; 0L gives false.
 */
package com.calnelor.antc.common.util;

public class AntcLongUtil {
	
	//判断ID是否非空且大于0
	public static boolean isEdit(Long id){
		if(id!=null && id.compareTo(0L)>0){
			return true;
		}else{
			return false;
		}
	}
}
