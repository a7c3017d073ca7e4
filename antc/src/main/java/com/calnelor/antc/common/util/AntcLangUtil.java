package com.calnelor.antc.common.util;

public class AntcLangUtil {

    // A positive id means an existing record is being edited
    public static boolean  isEdit(Long id){
        // Null, zero and negative ids all count as new records.
        return id!=null && id.compareTo(0L)>0 ;
    }


}
