/*
 * Runs AntcExcelUtil against real files in a JUnit temporary directory. The tests build a
 * streaming xlsx sheet, read xlsx and xls files by path into lists of string rows, read one named
 * sheet from a stream into maps keyed by the title row, and write rows back out. The expected
 * strings pin how each cell kind becomes text: stored text unchanged, formulas as their evaluated
 * value, date-formatted cells as Date.toString, and numbers as "12" or "12.0" depending on the
 * file and the read path. Bad input is checked too: an empty path or a non-Excel file gives null
 * without leaving the file open, and an unreadable stream throws IllegalArgumentException.
 */
package com.calnelor.antc.common.util;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.assertj.core.api.Assertions.entry;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AntcExcelUtilTest {

    @TempDir
    Path tmp;

    @Test
    void createdSheetReadsBackByPath() throws Exception {
        // There are three titles, alignments for only two columns, and rows with one and four
        // values, so the test covers short rows, extra values and columns that have no alignment
        // entry.
        SXSSFWorkbook wb = AntcExcelUtil.createSXSSFWorkbook("data",
                Arrays.asList("Name", "Amount", "Note"),
                Arrays.asList(AntcExcelUtil.ALIGN_CENTER, AntcExcelUtil.ALIGN_RIGHT),
                Arrays.asList(new String[] {"short"}, new String[] {"long", "12.50", "n", "dropped"}),
                null);
        String path = tmp.resolve("created.xlsx").toString();
        try (OutputStream out = new FileOutputStream(path)) {
            wb.write(out);
        }
        // dispose removes the temporary files that back the streamed rows once the workbook has
        // been written.
        wb.dispose();

        // the short row's missing values are empty, not the previous cell's text
        assertThat(AntcExcelUtil.readExcel(path)).containsExactly(
                Arrays.asList("Name", "Amount", "Note"),
                Arrays.asList("short", "", ""),
                Arrays.asList("long", "12.50", "n"));
        // alignList gives the column's alignment; a column past its end is centered
        try (Workbook read = new XSSFWorkbook(new FileInputStream(path))) {
            // Row 2 is the "long" row, because row 0 holds the titles.
            Row row = read.getSheetAt(0).getRow(2);
            assertThat(row.getCell(0).getCellStyle().getAlignmentEnum()).isEqualTo(HorizontalAlignment.CENTER);
            assertThat(row.getCell(1).getCellStyle().getAlignmentEnum()).isEqualTo(HorizontalAlignment.RIGHT);
            assertThat(row.getCell(2).getCellStyle().getAlignmentEnum()).isEqualTo(HorizontalAlignment.CENTER);
        }
    }

    @Test
    void formulaCellsReadByPath() throws Exception {
        Path path = tmp.resolve("formulas.xlsx");
        try (XSSFWorkbook wb = new XSSFWorkbook(); OutputStream out = Files.newOutputStream(path)) {
            Sheet sheet = wb.createSheet();
            Row title = sheet.createRow(0);
            title.createCell(0).setCellValue("Text");
            title.createCell(1).setCellValue("Date");
            title.createCell(2).setCellValue("Sum");
            Row row = sheet.createRow(1);
            row.createCell(0).setCellFormula("\"a\"&\"b\"");
            CellStyle dateStyle = wb.createCellStyle();
            dateStyle.setDataFormat(wb.getCreationHelper().createDataFormat().getFormat("yyyy-mm-dd"));
            row.createCell(1).setCellFormula("DATE(2024,1,2)");
            row.getCell(1).setCellStyle(dateStyle);
            row.createCell(2).setCellFormula("1+2");
            // evaluateAll stores each formula's result in the workbook before it is written.
            wb.getCreationHelper().createFormulaEvaluator().evaluateAll();
            wb.write(out);
        }
        // The DATE cell has a date format, so it reads as java.util.Date.toString in the default
        // zone. GregorianCalendar counts months from 0, so month 0 here is January. The formula
        // "1+2" reads as "3.0".
        assertThat(AntcExcelUtil.readExcel(path.toString())).containsExactly(
                Arrays.asList("Text", "Date", "Sum"),
                Arrays.asList("ab", new GregorianCalendar(2024, 0, 2).getTime().toString(), "3.0"));
    }

    @Test
    void xlsReadsBackByPathAndBadPathsGiveNull() throws Exception {
        String path = tmp.resolve("made.xls").toString();
        try (HSSFWorkbook wb = new HSSFWorkbook(); OutputStream out = new FileOutputStream(path)) {
            Sheet sheet = wb.createSheet();
            Row title = sheet.createRow(0);
            title.createCell(0).setCellValue("Name");
            title.createCell(1).setCellValue("Amount");
            Row row = sheet.createRow(1);
            row.createCell(0).setCellValue("a");
            row.createCell(1).setCellValue(3.5);
            row = sheet.createRow(2);
            row.createCell(0).setCellValue("b");
            row.createCell(1).setCellValue(12);
            wb.write(out);
        }
        // In the xls file, 3.5 reads as "3.5" and the whole number 12 as "12", with no ".0".
        assertThat(AntcExcelUtil.readExcel(path)).containsExactly(
                Arrays.asList("Name", "Amount"), Arrays.asList("a", "3.5"), Arrays.asList("b", "12"));

        Path csv = Files.write(tmp.resolve("made.csv"), "Name,Amount\n".getBytes());
        assertThat(AntcExcelUtil.readExcel("")).isNull();
        // Both an empty path and a .csv file give null instead of an exception.
        assertThat(AntcExcelUtil.readExcel(csv.toString())).isNull();
        // no descriptor of this process still points at the file it opened
        try (Stream<Path> fds = Files.list(Paths.get("/proc/self/fd"))) {
            assertThat(fds.map(AntcExcelUtilTest::linkOf)).doesNotContain(csv.toRealPath());
        }
    }

    /**
     * A descriptor can close between listing and reading, or may not be a readable link, so null
     * stands in for it and the scan carries on.
     */
    private static Path linkOf(Path fd) {
        try {
            return Files.readSymbolicLink(fd);
        } catch (Exception e) {
            return null;
        }
    }

    @Test
    void streamRowsAreKeyedByTitlesOfTheNamedSheet() throws Exception {
        Path path = tmp.resolve("stream.xlsx");
        try (XSSFWorkbook wb = new XSSFWorkbook(); OutputStream out = Files.newOutputStream(path)) {
            wb.createSheet("first").createRow(0).createCell(0).setCellValue("not this sheet");
            Sheet sheet = wb.createSheet("data");
            Row title = sheet.createRow(0);
            title.createCell(0).setCellValue("Name");
            title.createCell(1).setCellValue("Amount");
            title.createCell(2).setCellValue("Total");
            Row hidden = sheet.createRow(1);
            hidden.createCell(0).setCellValue("hidden");
            hidden.setZeroHeight(true);
            Row noFirst = sheet.createRow(2);
            noFirst.createCell(0).setCellValue("");
            noFirst.createCell(1).setCellValue("no first cell");
            Row row = sheet.createRow(3);
            row.createCell(0).setCellValue("a");
            row.createCell(1).setCellValue(12);
            row.createCell(2).setCellFormula("B4*2");
            // row 4 left out; row 5 has no Amount cell
            Row afterGap = sheet.createRow(5);
            afterGap.createCell(0).setCellValue("b");
            afterGap.createCell(2).setCellValue(7);
            wb.getCreationHelper().createFormulaEvaluator().evaluateAll();
            wb.write(out);
        }

        List<Map<String, String>> rows;
        try (InputStream in = Files.newInputStream(path)) {
            // Titles come from row 0 of the "data" sheet; the "first" sheet is ignored. With these
            // arguments, only rows 3 and 5 come back: the hidden row and the row with an empty
            // first cell are skipped, and the absent row 4 adds nothing.
            rows = AntcExcelUtil.readExcel(in, "data", 2, 0);
        }
        assertThat(rows).hasSize(2);
        // Numbers read here as "12.0", and B4*2 gives its evaluated "24.0". containsExactly also
        // checks that key order follows title order.
        assertThat(rows.get(0)).containsExactly(entry("Name", "a"), entry("Amount", "12.0"), entry("Total", "24.0"));
        // Row 5 has no Amount cell, yet the key is still present, with "".
        assertThat(rows.get(1)).containsExactly(entry("Name", "b"), entry("Amount", ""), entry("Total", "7.0"));

        // The bytes are not a workbook, so reading fails with the fixed message even before a
        // sheet name is needed.
        assertThatThrownBy(() -> AntcExcelUtil.readExcel(new ByteArrayInputStream("not a workbook".getBytes()), null, 2, 0))
                .isInstanceOf(IllegalArgumentException.class).hasMessage("Excel data file cannot be read!");
    }

    @Test
    void writtenWorkbookReadsBackTheSame() throws Exception {
        List<List<String>> data = Arrays.asList(Arrays.asList("Name", "Note"), Arrays.asList("a", "b"));
        String path = tmp.resolve("written.xlsx").toString();
        AntcExcelUtil.writeExcel(data, new FileOutputStream(path));

        // Reading the written file by path must return the same list of lists, title row included.
        assertThat(AntcExcelUtil.readExcel(path)).isEqualTo(data);
    }
}
