/*
 * Runs MyBatis Generator with TableSubPlugin on an inline configuration against an H2 table, then
 * checks the result three ways. The generated model and example classes must carry a tableName$
 * String with accessors, and the mapper must pair its key methods with overloads taking
 * tableName$. In the mapper XML, each statement's table reference must sit in a choose whose when
 * inserts ${tableName$}. Last, the generated insert is run against a differently named table.
 */
package com.calnelor.antc.dao.mybatis.generator.plugin;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.mybatis.generator.api.GeneratedJavaFile;
import org.mybatis.generator.api.MyBatisGenerator;
import org.mybatis.generator.api.dom.java.CompilationUnit;
import org.mybatis.generator.api.dom.java.Interface;
import org.mybatis.generator.api.dom.java.Method;
import org.mybatis.generator.api.dom.java.TopLevelClass;
import org.mybatis.generator.config.Configuration;
import org.mybatis.generator.config.xml.ConfigurationParser;
import org.mybatis.generator.internal.DefaultShellCallback;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class TableSubPluginTest {

    /**
     * DIR is replaced with the temp directory; the connection URL matches the test's own
     * connection, so the generator reads the table created there.
     */
    private static final String CONFIG = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<!DOCTYPE generatorConfiguration PUBLIC \"-//mybatis.org//DTD MyBatis Generator Configuration 1.0//EN\""
            + " \"http://mybatis.org/dtd/mybatis-generator-config_1_0.dtd\">\n"
            + "<generatorConfiguration><context id=\"h2\" targetRuntime=\"MyBatis3\">"
            + "<plugin type=\"" + TableSubPlugin.class.getName() + "\"/>"
            + "<jdbcConnection driverClass=\"org.h2.Driver\" connectionURL=\"jdbc:h2:mem:tablesub\" userId=\"sa\" password=\"\"/>"
            + "<javaModelGenerator targetPackage=\"demo.model\" targetProject=\"DIR\"/>"
            + "<sqlMapGenerator targetPackage=\"demo.mapper\" targetProject=\"DIR\"/>"
            + "<javaClientGenerator type=\"XMLMAPPER\" targetPackage=\"demo.mapper\" targetProject=\"DIR\"/>"
            + "<table tableName=\"ORDER_ITEM\"/>"
            + "</context></generatorConfiguration>";

    @Test
    void generatedMapperTakesTheTableNameAtRunTime(@TempDir File dir) throws Exception {
        List<String> warnings = new ArrayList<>();
        MyBatisGenerator generator;
        // the in-memory database lives as long as this connection
        try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:tablesub", "sa", "")) {
            // NOTE is a CLOB, which brings in the WithBLOBs statements; ORDER_ITEM_NAME starts
            // with the table name, which the word-boundary count must not take as a table
            // reference.
            connection.createStatement().execute(
                    "CREATE TABLE ORDER_ITEM (ID BIGINT PRIMARY KEY, ORDER_ITEM_NAME VARCHAR(50), NOTE CLOB)");
            Configuration config = new ConfigurationParser(warnings).parseConfiguration(new ByteArrayInputStream(
                    CONFIG.replace("DIR", dir.getPath()).getBytes(StandardCharsets.UTF_8)));
            generator = new MyBatisGenerator(config, new DefaultShellCallback(true), warnings);
            // Null means no progress callback; the files land under the temp directory.
            generator.generate(null);
        }
        // Parser and generator share the list, so a warning from the configuration or the plugin
        // fails here.
        assertThat(warnings).isEmpty();

        // Keyed by short name; toMap would throw if two units shared one.
        Map<String, CompilationUnit> units = generator.getGeneratedJavaFiles().stream().collect(
                Collectors.toMap(f -> f.getCompilationUnit().getType().getShortName(), GeneratedJavaFile::getCompilationUnit));
        for (String name : new String[]{"OrderItem", "OrderItemExample"}) {
            TopLevelClass type = (TopLevelClass) units.get(name);
            assertThat(type.getFields()).anyMatch(f -> f.getName().equals("tableName$")
                    && f.getType().getShortName().equals("String"));
            // The first line of each formatted method is its declaration, compared as text.
            assertThat(type.getMethods().stream().map(m -> m.getFormattedContent(0, false, type).split("\n")[0]))
                    .contains("public void setTableName$(String tableName$) {", "public String getTableName$() {");
        }

        Interface mapper = (Interface) units.get("OrderItemMapper");
        for (String name : new String[]{"selectByPrimaryKey", "deleteByPrimaryKey"}) {
            // Exactly two methods per name: the generated one-argument method and the plugin's
            // overload with tableName$.
            assertThat(mapper.getMethods().stream().filter(m -> m.getName().equals(name)).map(m -> signature(m, mapper)))
                    .containsExactlyInAnyOrder("@Param(\"id\") Long id",
                            "@Param(\"id\") Long id, @Param(\"tableName$\") String tableName$");
        }
        // The overloads annotate their parameters, so Param must be imported.
        assertThat(mapper.getImportedTypes()).anyMatch(t -> t.getFullyQualifiedName().equals("org.apache.ibatis.annotations.Param"));

        // every statement names the table once, in the <otherwise> of the plugin's <choose>
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Stops the parser from fetching the DOCTYPE's external DTD, so parsing needs no network.
        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        Element root = factory.newDocumentBuilder().parse(new File(dir, "demo/mapper/OrderItemMapper.xml")).getDocumentElement();
        Map<String, String> tables = new HashMap<>();
        Map<String, String> expected = new HashMap<>();
        Element insert = null;
        NodeList nodes = root.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            // sql fragments and resultMaps are skipped; every other element is a statement.
            if (node instanceof Element && !node.getNodeName().equals("sql") && !node.getNodeName().equals("resultMap")) {
                Element statement = (Element) node;
                tables.put(statement.getAttribute("id"), table(statement));
                // Default for statements whose parameter itself carries tableName$.
                expected.put(statement.getAttribute("id"), "tableName$ != null ? ${tableName$} : ORDER_ITEM");
                insert = statement.getAttribute("id").equals("insert") ? statement : insert;
            }
        }
        // The key statements get a parameter map, and the one-argument call puts no tableName$ key
        // in it, hence the containsKey guard.
        String byKey = "_parameter.containsKey('tableName$') and tableName$ != null ? ${tableName$} : ORDER_ITEM";
        // These statements take both the record and the example, and the table name comes from the
        // example.
        String byExample = "example.tableName$ != null ? ${example.tableName$} : ORDER_ITEM";
        expected.put("selectByPrimaryKey", byKey);
        expected.put("deleteByPrimaryKey", byKey);
        expected.put("updateByExample", byExample);
        expected.put("updateByExampleSelective", byExample);
        expected.put("updateByExampleWithBLOBs", byExample);
        // Any statement with a wrong choose, bare table count or parameterType shows up here as a
        // differing value.
        assertThat(tables).hasSize(14).isEqualTo(expected);

        // the insert, run with tableName$ = ORDER_ITEM_2024, goes into that table though a column holds the table's name
        Element choose = (Element) insert.getElementsByTagName("choose").item(0);
        // Without the otherwise branch, the text holds only the ${tableName$} reference.
        choose.removeChild(choose.getElementsByTagName("otherwise").item(0));
        // Each #{...} becomes a JDBC '?', brace contents included, leaving the placeholders in
        // column order ID, ORDER_ITEM_NAME, NOTE.
        String sql = insert.getTextContent().replace("${tableName$}", "ORDER_ITEM_2024").replaceAll("#\\{[^}]*}", "?");
        // An unnamed in-memory URL opens a fresh database private to this connection.
        try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:", "sa", "")) {
            connection.createStatement().execute(
                    "CREATE TABLE ORDER_ITEM_2024 (ID BIGINT PRIMARY KEY, ORDER_ITEM_NAME VARCHAR(50), NOTE CLOB)");
            PreparedStatement run = connection.prepareStatement(sql);
            run.setLong(1, 1L);
            run.setString(2, "n");
            run.setString(3, "note");
            // A count of 1 confirms that the rewritten statement parsed and bound all three
            // values.
            assertThat(run.executeUpdate()).isEqualTo(1);
        }
    }

    private static String signature(Method method, CompilationUnit unit) {
        // Parameters are joined as declared, annotations included.
        return method.getParameters().stream().map(p -> p.getFormattedContent(unit)).collect(Collectors.joining(", "));
    }

    /** "test ? when : otherwise" of the statement's one choose, plus the attributes that must be gone. */
    private static String table(Element statement) {
        // Any count other than one is returned as "n choose", so the map comparison shows it.
        NodeList chooses = statement.getElementsByTagName("choose");
        if (chooses.getLength() != 1) {
            return chooses.getLength() + " choose";
        }
        Element choose = (Element) chooses.item(0);
        Element when = (Element) choose.getElementsByTagName("when").item(0);
        String text = statement.getTextContent();
        // Splitting on \bORDER_ITEM\b with limit -1 gives one more piece than there are matches,
        // so 2 means exactly one standalone name. ORDER_ITEM_NAME has no boundary after ORDER_ITEM
        // because '_' is a word character. The key statements must also carry no parameterType.
        return when.getAttribute("test") + " ? " + when.getTextContent() + " : "
                + choose.getElementsByTagName("otherwise").item(0).getTextContent()
                + (text.split("\\bORDER_ITEM\\b", -1).length == 2 ? "" : " + bare table")
                + (statement.getAttribute("id").matches("(select|delete)ByPrimaryKey") && statement.hasAttribute("parameterType")
                        ? " + parameterType" : "");
    }
}
