/*
 * Export request with Lombok-generated accessors: flags choose main and item export, and raw maps
 * describe field conversion.
 */
package com.calnelor.antc.bill.client.model;

import java.util.Map;

import lombok.Data;

@Data
public class ReceiptExportRequest {
    private boolean exportItem;
    private boolean exportMain;
    private Map header;
    private Map itemFieldInfoMap;
    private Map itemValueConvertDis;
    private Map mainFieldConvertDis;
    private Map mainFieldInfoMap;
    private SearchModel searchModel;
}
