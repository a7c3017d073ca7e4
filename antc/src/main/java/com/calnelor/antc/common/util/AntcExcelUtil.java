/*
 * Builds, reads and writes Excel workbooks with Apache POI, all through static methods that share
 * only the logger and the two alignment codes. createSXSSFWorkbook adds a styled sheet with one
 * header row and plain text cells to a streaming workbook. The path-based readExcel opens a .xls
 * or .xlsx file through createWorkbook and turns the first sheet into rows of text using
 * getCellFormatValue and subZeroAndDot. The stream-based readExcel maps each data row of an .xlsx
 * sheet to values keyed by header text using getString, and writeExcel writes string rows to a
 * stream and then closes it.
 */
package com.calnelor.antc.common.util;

import com.google.common.collect.Lists;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.PrintSetup;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.util.IOUtils;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * excel导出工具类
 */
@SuppressWarnings("unchecked")
public class AntcExcelUtil{
    
    private static final Logger logger = LoggerFactory.getLogger(AntcExcelUtil.class);
    
    /**
     * These are the codes expected in the alignList argument of createSXSSFWorkbook; only
     * ALIGN_RIGHT changes the result, and every other value, including ALIGN_CENTER and null,
     * gives centered content.
     */
    public static final Integer ALIGN_CENTER = 1;
    public static final Integer ALIGN_RIGHT = 2;

    /**
     * 创建新的SXSSFWorkbook,用于excel导出
     * @param sheetName
     * @param titles
     * @param alignList 1:AntcExcelUtil.ALIGN_CENTER 居中; 2:AntcExcelUtil.ALIGN_RIGHT 居右;
     * @param contents
     * @param workbook
     * @return
     */
    public static SXSSFWorkbook createSXSSFWorkbook(String sheetName,
                                                    List<String> titles,
                                                    List<Integer> alignList,
                                                    List<String[]> contents,
                                                    SXSSFWorkbook workbook) {
        // A null argument starts a fresh workbook; otherwise the new sheet is added beside the
        // existing ones, so repeated calls can build one multi-sheet export.
        workbook = (workbook == null ? new SXSSFWorkbook() : workbook);
        Sheet sheet = workbook.createSheet(sheetName);
        PrintSetup printSetup = sheet.getPrintSetup();
        printSetup.setLandscape(false);

        Font normalFont = workbook.createFont();
        normalFont.setFontName("Arial");
        normalFont.setFontHeightInPoints((short) 12);
        normalFont.setBoldweight(Font.BOLDWEIGHT_NORMAL);

        Font boldFont = workbook.createFont();
        boldFont.setFontName("Arial");
        boldFont.setFontHeightInPoints((short) 10);
        boldFont.setBoldweight(Font.BOLDWEIGHT_BOLD);
        boldFont.setColor(IndexedColors.VIOLET.getIndex());

        //标题单元格样式
        CellStyle hcs_center = workbook.createCellStyle();
        // The header style is centered with a solid sky-blue fill, thin borders on all four sides,
        // and no wrapping.
        hcs_center.setAlignment(CellStyle.ALIGN_CENTER);
        hcs_center.setVerticalAlignment(CellStyle.VERTICAL_CENTER);
        hcs_center.setWrapText(false);
        hcs_center.setFillForegroundColor(IndexedColors.SKY_BLUE.getIndex());
        hcs_center.setFillPattern(CellStyle.SOLID_FOREGROUND);
        hcs_center.setBorderBottom(CellStyle.BORDER_THIN);
        hcs_center.setBorderLeft(CellStyle.BORDER_THIN);
        hcs_center.setBorderRight(CellStyle.BORDER_THIN);
        hcs_center.setBorderTop(CellStyle.BORDER_THIN);

        //内容单元格样式==居中对齐
        CellStyle ctt_center = workbook.createCellStyle();
        // Both content styles share the light-yellow fill and thin borders and differ only in
        // horizontal alignment.
        ctt_center.setAlignment(CellStyle.ALIGN_CENTER);
        ctt_center.setVerticalAlignment(CellStyle.VERTICAL_CENTER);
        ctt_center.setWrapText(false);
        ctt_center.setFillForegroundColor(IndexedColors.LIGHT_YELLOW.getIndex());
        ctt_center.setFillPattern(CellStyle.SOLID_FOREGROUND);
        ctt_center.setBorderBottom(CellStyle.BORDER_THIN);
        ctt_center.setBorderLeft(CellStyle.BORDER_THIN);
        ctt_center.setBorderRight(CellStyle.BORDER_THIN);
        ctt_center.setBorderTop(CellStyle.BORDER_THIN);

        //内容单元格样式==居右对齐
        CellStyle ctt_right = workbook.createCellStyle();
        ctt_right.setAlignment(CellStyle.ALIGN_RIGHT);
        ctt_right.setVerticalAlignment(CellStyle.VERTICAL_CENTER);
        ctt_right.setWrapText(false);
        ctt_right.setFillForegroundColor(IndexedColors.LIGHT_YELLOW.getIndex());
        ctt_right.setFillPattern(CellStyle.SOLID_FOREGROUND);
        ctt_right.setBorderBottom(CellStyle.BORDER_THIN);
        ctt_right.setBorderLeft(CellStyle.BORDER_THIN);
        ctt_right.setBorderRight(CellStyle.BORDER_THIN);
        ctt_right.setBorderTop(CellStyle.BORDER_THIN);

        //生成标题列
        Row row = sheet.createRow(0);
        Cell cell = null;
        int titleLen = titles.size();
        // Maps column index to one of the two content styles; it is built once so that every
        // content cell reuses a shared style.
        Map<Integer,CellStyle> alignMap = new HashMap<>(titleLen);
        for (int i = 0; i < titleLen; i++) {
            cell = row.createCell(i);
            cell.setCellValue(titles.get(i));
            cell.setCellStyle(hcs_center);
            try {
                // The width comes from the title's UTF-8 byte length doubled, in units of 1/256 of
                // a character. For example, "Name" is 4 bytes, giving 4*2*256 = 2048, which is 8
                // characters; a two-character Chinese title is 6 bytes, giving 12 characters.
                sheet.setColumnWidth(i, (titles.get(i).getBytes("utf-8").length) * 2 * 256);
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every JVM must support, so this branch is not reached in
                // practice.
                e.printStackTrace();
            }
            // Columns with no matching alignList entry fall back to centered, as does every column
            // when the list is null or empty. For example, with 3 titles and alignList [2], column
            // 0 is right-aligned and columns 1 and 2 are centered.
            if (CollectionUtils.isEmpty(alignList) || alignList.size() <= i) {
                alignMap.put(i, ctt_center);
                continue;
            }
            if (ALIGN_RIGHT == alignList.get(i)) {
                alignMap.put(i, ctt_right);
            } else {
                alignMap.put(i, ctt_center);
            }

        }

        //生成内容列
        int contentLen = contents.size();
        String[] rowContent = null;
        String content = "";
        for (int i = 0; i < contentLen; i++) {
            // Content row i is written to sheet row i + 1, below the header.
            row = sheet.createRow(i + 1);
            rowContent = contents.get(i);
            // Each row is cut or padded to the title count. For example, with 3 titles, {"a"}
            // becomes "a", "", "", and array elements beyond the third are dropped.
            for (int j = 0; j < titleLen; j++) {
                content = "";
                if (j < rowContent.length) {
                    content = rowContent[j];
                }
                cell = row.createCell(j);
                cell.setCellStyle(alignMap.get(j));
                cell.setCellValue(content);
            }
        }
        return workbook;
    }


    /**
     * Returns null for an empty path or when createWorkbook cannot open the file; otherwise it
     * returns the first sheet as a list of rows of strings.
     */
    public static List<List<String>> readExcel(String filePath) {
        if (StringUtils.isEmpty(filePath)) {
            logger.warn("文件地址不能为空");
            return null;
        }
        List<List<String>> result = null;
        Workbook wb = createWorkbook(filePath);
        if (wb != null) {
            result = Lists.newArrayList();
            Sheet sheet = wb.getSheetAt(0);
            // This counts the rows that exist, not the last row index. The loop stops at the first
            // missing row and returns what it has so far; for example, if rows 0, 1 and 3 exist,
            // the count is 3, row 2 is missing, and only 2 rows are returned.
            int rownum = sheet.getPhysicalNumberOfRows();
            Row row = sheet.getRow(0);
            // Header row width, up to its last cell, fixes the column count; shorter rows are padded
            // with "" from getCellFormatValue. A sheet without a header row gives no columns.
            int colnum = row == null ? 0 : row.getLastCellNum();
            for (int i = 0; i < rownum; i++) {
                List<String> list = Lists.newArrayList();
                row = sheet.getRow(i);
                if (row == null) {
                    return result;
                }
                for (int j = 0; j < colnum; j++) {
                    // A date-formatted formula result comes back as a Date, so here it appears in
                    // Date.toString form.
                    String cellData = String.valueOf(getCellFormatValue(row.getCell(j)));
                    list.add(cellData);
                }
                result.add(list);
            }
        }
        return result;
    }

    /**
     * 解析Excel 字节流 数据
     * @param inputStream Excel输入流
     * @param sheetName sheet页的名称,为空时候,默认读取第一个工作薄
     * @param dataStartIndex 数据的起始行号
     * @return 返回List
     */
    public static List<Map<String, String>> readExcel(InputStream inputStream, String sheetName, int dataStartIndex, int titleRowIndex) {
        XSSFWorkbook xssfWorkbook = null;
        try {
            xssfWorkbook = new XSSFWorkbook(inputStream);

        } catch (Exception e) {
            throw new IllegalArgumentException("Excel data file cannot be read!", e);
        }
        XSSFSheet xssfSheet;
        if (StringUtils.isBlank(sheetName)) {
            xssfSheet = xssfWorkbook.getSheetAt(0);
        } else {
            // An unknown sheet name makes getSheet return null, and the later getRow call then
            // throws a NullPointerException.
            xssfSheet = xssfWorkbook.getSheet(sheetName);
        }

        List<Map<String, String>> list = new ArrayList<Map<String, String>>();

        XSSFRow titleRow = xssfSheet.getRow(titleRowIndex);
        // The upper bound is inclusive because getLastRowNum is the last row's index. Missing rows
        // and hidden rows (zero height) are skipped.
        for (int rowIndex = (dataStartIndex - 1); rowIndex <= xssfSheet.getLastRowNum(); rowIndex++) {
            XSSFRow xssfRow = xssfSheet.getRow(rowIndex);
            if (xssfRow == null || xssfRow.getZeroHeight()) continue;

            XSSFCell xssfCellFirst = xssfRow.getCell(0);
            // 首列为空的行过滤掉
            if (StringUtils.isBlank(getString(xssfCellFirst))) continue;

            Map<String, String> map = new LinkedHashMap<String, String>();
            // Keys are the header texts of the same columns, and LinkedHashMap keeps them in
            // column order. A missing header cell gives the key "", a repeated header keeps the
            // later column's value, and a null title row throws here.
            for (int cellIndex = 0; cellIndex < xssfRow.getLastCellNum(); cellIndex++) {
                XSSFCell titleCell = titleRow.getCell(cellIndex);
                XSSFCell xssfCell = xssfRow.getCell(cellIndex);
                map.put(getString(titleCell), getString(xssfCell));
            }
            list.add(map);
        }

        return list;
    }

    /**
     * A null cell gives "". Numeric values, including numeric formula results, use Double text, so
     * 12 becomes "12.0". Other types are read as strings, and a cell that cannot be read as text
     * is logged and returned as the literal "error".
     */
    public static String getString(XSSFCell xssfCell) {
        String retValue = "";
        if (xssfCell == null) return retValue;
        try {
            // A formula is read by the type of its result.
            int cellType = xssfCell.getCellType() == Cell.CELL_TYPE_FORMULA ? xssfCell.getCachedFormulaResultType() : xssfCell.getCellType();
            if (cellType == Cell.CELL_TYPE_NUMERIC) {
                retValue = String.valueOf(xssfCell.getNumericCellValue());
            } else {
                retValue = xssfCell.getStringCellValue();
            }
        } catch (Exception e) {
            logger.error("获取单元格数据异常！", e);
            retValue = "error";
        }
        return retValue;
    }

    /**
     * 生成Excel并写入输出流
     * @param list     需要生成Excel的数据,存于二维数组
     * @param outputStream Excel输出流
     */
    public static void writeExcel(List<List<String>> list, OutputStream outputStream) {
        XSSFWorkbook xssfWorkbook = new XSSFWorkbook();
        XSSFSheet xssfSheet = xssfWorkbook.createSheet();

        //写入数据行
        for (int i = 0; i < list.size(); i++) {
            XSSFRow xssfRow = xssfSheet.createRow(i);

            List<String> sub_list = list.get(i);
            for (int j = 0; j < sub_list.size(); j++) {
                XSSFCell xssfCell = xssfRow.createCell(j);
                xssfCell.setCellValue(sub_list.get(j));
            }

        }


        try {
            xssfWorkbook.write(outputStream);
            outputStream.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            // The stream is closed whether or not writing succeeded, so the caller cannot append
            // to it afterwards.
            IOUtils.closeQuietly(outputStream);
        }
    }

    /**
     * Picks HSSF for ".xls" and XSSF for ".xlsx" by an exact, case-sensitive match, so ".XLSX" or
     * any other extension returns null. A path with no dot makes substring(-1) throw a
     * StringIndexOutOfBoundsException.
     */
    private static Workbook createWorkbook(String filePath) {
        if (filePath == null) {
            return null;
        }
        // The extension is taken from the last dot onward; for example, "report.v2.xlsx" gives
        // ".xlsx".
        String extString = filePath.substring(filePath.lastIndexOf("."));
        InputStream is = null;
        try {
            is = new FileInputStream(filePath);
            if (".xls".equals(extString)) {
                return new HSSFWorkbook(is);
            } else if (".xlsx".equals(extString)) {
                return new XSSFWorkbook(is);
            }
        } catch (FileNotFoundException e) {
            // I/O failures are printed and produce null, which readExcel returns to its caller.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both workbook constructors read the stream fully, so closing it here leaves the
            // returned workbook usable.
            IOUtils.closeQuietly(is);
        }
        return null;
    }

    /**
     * Returns a String for most cells, a Date for date-formatted formula results, and "" for null,
     * blank, boolean and error cells.
     */
    private static Object getCellFormatValue(Cell cell) {
        Object cellValue = null;
        if (cell != null) {
            //判断cell类型
            switch (cell.getCellType()) {
                case Cell.CELL_TYPE_NUMERIC: {
                    // Numbers are printed with 15 decimals and then trimmed, so 12.5 becomes
                    // "12.500000000000000" and then "12.5", and 3 becomes "3". Date-formatted
                    // plain numeric cells are not checked, so they come out as their stored day
                    // number.
                    DecimalFormat df = new DecimalFormat("0.000000000000000");
                    cellValue = df.format(cell.getNumericCellValue());
                    cellValue = subZeroAndDot(cellValue);
                    break;
                }
                case Cell.CELL_TYPE_FORMULA: {
                    // A text result is read as text; reading it as a number would throw.
                    if (cell.getCachedFormulaResultType() == Cell.CELL_TYPE_STRING) {
                        cellValue = cell.getRichStringCellValue().getString();
                    } else if (DateUtil.isCellDateFormatted(cell)) {//判断是否是日期
                        cellValue = cell.getDateCellValue();
                    } else {
                        // Numeric formula results keep Double text such as "3.0" and are not
                        // trimmed like plain numeric cells.
                        cellValue = String.valueOf(cell.getNumericCellValue());
                    }
                    break;
                }
                case Cell.CELL_TYPE_STRING: {
                    cellValue = cell.getRichStringCellValue().getString();
                    break;
                }
                default:
                    cellValue = "";
            }
        } else {
            cellValue = "";
        }
        return cellValue;
    }

    /**
     * Only strings with a dot after the first character are trimmed. All trailing zeros are
     * removed, then a dangling dot: "12.500" becomes "12.5" and "7.000" becomes "7". "100" has no
     * dot and keeps its zeros.
     */
    private static String subZeroAndDot(Object obj) {
        String result = obj + "";
        if (result.indexOf(".") > 0) {
            result = result.replaceAll("0+?$", "");//去掉多余的0
            result = result.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return result;
    }
}
