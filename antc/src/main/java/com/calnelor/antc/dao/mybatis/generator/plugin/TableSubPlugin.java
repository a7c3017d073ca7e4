/*
 * A MyBatis Generator plugin that lets generated mappers run against a table chosen at call time,
 * falling back to the introspected table. Both the record class and the example class get a
 * private String tableName$ with a getter and setter. The mapper interface has selectByPrimaryKey
 * and deleteByPrimaryKey rewritten to take an @Param Long id, and gains overloads that also take
 * tableName$. Each generated SQL statement goes through dealTableInfo. It swaps the first mention
 * of the table name for a MyBatis choose block that emits ${tableName$} when one is supplied.
 */
package com.calnelor.antc.dao.mybatis.generator.plugin;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.mybatis.generator.api.IntrospectedTable;
import org.mybatis.generator.api.PluginAdapter;
import org.mybatis.generator.api.dom.java.Field;
import org.mybatis.generator.api.dom.java.FullyQualifiedJavaType;
import org.mybatis.generator.api.dom.java.Interface;
import org.mybatis.generator.api.dom.java.JavaVisibility;
import org.mybatis.generator.api.dom.java.Method;
import org.mybatis.generator.api.dom.java.Parameter;
import org.mybatis.generator.api.dom.java.TopLevelClass;
import org.mybatis.generator.api.dom.xml.Attribute;
import org.mybatis.generator.api.dom.xml.Document;
import org.mybatis.generator.api.dom.xml.Element;
import org.mybatis.generator.api.dom.xml.TextElement;
import org.mybatis.generator.api.dom.xml.XmlElement;

public class TableSubPlugin extends PluginAdapter {

    @Override
    public boolean validate(List<String> list) {
        // Accepting every configuration means the plugin needs no properties to be active.
        return true;
    }

    @Override
    public boolean modelBaseRecordClassGenerated(TopLevelClass topLevelClass, IntrospectedTable introspectedTable) {
        System.out.println("分表查询--modelBaseRecordClassGenerated:" + topLevelClass.getType().getShortName());
        //为类添加实例属性
        FullyQualifiedJavaType stringType = FullyQualifiedJavaType.getStringInstance();
        // The name tableName$ must match the expressions built in dealTableInfo exactly, because
        // insert and update statements read it from the record object.
        Field tableNameField = new Field();
        tableNameField.setName("tableName$");
        tableNameField.setVisibility(JavaVisibility.PRIVATE);
        tableNameField.setType(stringType);
        topLevelClass.addField(tableNameField);

        Method setterMethod = new Method();
        setterMethod.setVisibility(JavaVisibility.PUBLIC);
        setterMethod.setName("setTableName$");
        setterMethod.addParameter(new Parameter(stringType, "tableName$"));
        setterMethod.addBodyLine("this.tableName$ = tableName$;");
        topLevelClass.addMethod(setterMethod);

        Method getterMethod = new Method();
        getterMethod.setVisibility(JavaVisibility.PUBLIC);
        getterMethod.setReturnType(stringType);
        getterMethod.setName("getTableName$");
        getterMethod.addBodyLine("return tableName$;");
        topLevelClass.addMethod(getterMethod);
        return true;
    }

    @Override
    public boolean modelExampleClassGenerated(TopLevelClass topLevelClass, IntrospectedTable introspectedTable) {
        System.out.println("分表查询--modelExampleClassGenerated:" + topLevelClass.getType().getShortName());
        //为类添加实例属性
        FullyQualifiedJavaType stringType = FullyQualifiedJavaType.getStringInstance();
        // The example class needs the same field name, because by-example statements fall into the
        // default choose branch, which evaluates tableName$ against the example object.
        Field tableNameField = new Field();
        tableNameField.setName("tableName$");
        tableNameField.setVisibility(JavaVisibility.PRIVATE);
        tableNameField.setType(stringType);
        topLevelClass.addField(tableNameField);

        Method setterMethod = new Method();
        setterMethod.setVisibility(JavaVisibility.PUBLIC);
        setterMethod.setName("setTableName$");
        setterMethod.addParameter(new Parameter(stringType, "tableName$"));
        setterMethod.addBodyLine("this.tableName$ = tableName$;");
        topLevelClass.addMethod(setterMethod);

        Method getterMethod = new Method();
        getterMethod.setVisibility(JavaVisibility.PUBLIC);
        getterMethod.setReturnType(stringType);
        getterMethod.setName("getTableName$");
        getterMethod.addBodyLine("return tableName$;");
        topLevelClass.addMethod(getterMethod);
        return true;
    }

    @Override
    public boolean clientGenerated(Interface interfaze, TopLevelClass topLevelClass, IntrospectedTable introspectedTable) {
        //设置mapper方法参数可使用@param传递

        for (Method m : interfaze.getMethods()) {
            // Only these two methods are changed. Their key is always typed java.lang.Long here,
            // whatever the table's actual key column is.
            if ("selectByPrimaryKey".equals(m.getName()) || "deleteByPrimaryKey".equals(m.getName())) {

                // Without clearing, the original key parameter would stay beside the new id, and
                // the @Param name the XML relies on would not be the only argument.
                m.getParameters().clear();//原生方法有参数,进行先清除再重新设置

                Parameter pId = new Parameter(new FullyQualifiedJavaType("java.lang.Long"), "id");
                pId.addAnnotation("@Param(\"id\")");
                m.addParameter(pId);
            }
        }

        //增加方法传参tableName$
        Method selectByPrimaryKeyMethod = new Method("selectByPrimaryKey");
        // The return type is the class that holds all columns, so it matches what the
        // single-argument version returns.
        selectByPrimaryKeyMethod.setReturnType(introspectedTable.getRules().calculateAllFieldsClass());

        Parameter pId = new Parameter(new FullyQualifiedJavaType("java.lang.Long"), "id");
        pId.addAnnotation("@Param(\"id\")");
        selectByPrimaryKeyMethod.addParameter(pId);

        Parameter pTableName = new Parameter(FullyQualifiedJavaType.getStringInstance(), "tableName$");
        pTableName.addAnnotation("@Param(\"tableName$\")");
        selectByPrimaryKeyMethod.addParameter(pTableName);

        interfaze.addMethod(selectByPrimaryKeyMethod);


        //增加方法传参tableName$
        Method deleteByPrimaryKeyMethod = new Method("deleteByPrimaryKey");
        // The int result is the affected row count, as for the generated delete.
        deleteByPrimaryKeyMethod.setReturnType(FullyQualifiedJavaType.getIntInstance());

        Parameter pDelId = new Parameter(new FullyQualifiedJavaType("java.lang.Long"), "id");
        pDelId.addAnnotation("@Param(\"id\")");
        deleteByPrimaryKeyMethod.addParameter(pDelId);

        Parameter pTableName2 = new Parameter(FullyQualifiedJavaType.getStringInstance(), "tableName$");
        pTableName2.addAnnotation("@Param(\"tableName$\")");
        deleteByPrimaryKeyMethod.addParameter(pTableName2);

        interfaze.addMethod(deleteByPrimaryKeyMethod);

        return true;
    }

    @Override
    public boolean sqlMapSelectByPrimaryKeyElementGenerated(XmlElement ele, IntrospectedTable introspectedTable) {
        // The statement now receives a map of @Param values rather than the bare key, so the
        // generated parameterType no longer describes the input and is dropped.
        removeParameterType(ele);
        //替换表信息
        dealTableInfo(ele, introspectedTable, "sqlMapSelectByPrimaryKeyElementGenerated");
        return true;
    }
    
    @Override
    public boolean sqlMapDeleteByExampleElementGenerated(XmlElement ele, IntrospectedTable introspectedTable) {
        //替换表信息
        dealTableInfo(ele, introspectedTable, "sqlMapDeleteByExampleElementGenerated");
        return true;
    }

    
    @Override
    public boolean sqlMapDeleteByPrimaryKeyElementGenerated(XmlElement ele, IntrospectedTable introspectedTable) {
        // This uses the same reasoning as the select: the parameter is a map of id and possibly
        // tableName$.
        removeParameterType(ele);
        //替换表信息
        dealTableInfo(ele, introspectedTable, "sqlMapDeleteByPrimaryKeyElementGenerated");
        return true;
    }

    @Override
    public boolean sqlMapSelectByExampleWithoutBLOBsElementGenerated(XmlElement element, IntrospectedTable introspectedTable) {
        //替换表信息
        dealTableInfo(element, introspectedTable, "sqlMapSelectByExampleWithoutBLOBsElementGenerated");
        return true;
    }

    @Override
    public boolean sqlMapSelectByExampleWithBLOBsElementGenerated(XmlElement element, IntrospectedTable introspectedTable) {
        //替换表信息
        dealTableInfo(element, introspectedTable, "sqlMapSelectByExampleWithBLOBsElementGenerated");
        return true;
    }


    @Override
    public boolean sqlMapExampleWhereClauseElementGenerated(XmlElement element, IntrospectedTable introspectedTable) {
        //替换表信息
        dealTableInfo(element, introspectedTable, "sqlMapExampleWhereClauseElementGenerated");
        return true;
    }

    @Override
    public boolean sqlMapCountByExampleElementGenerated(XmlElement element, IntrospectedTable introspectedTable) {
        //替换表信息
        dealTableInfo(element, introspectedTable, "sqlMapCountByExampleElementGenerated");
        return true;
    }

    @Override
    public boolean sqlMapInsertElementGenerated(XmlElement element, IntrospectedTable introspectedTable) {
        //替换表信息
        dealTableInfo(element, introspectedTable, "sqlMapInsertElementGenerated");
        return true;
    }


    @Override
    public boolean sqlMapInsertSelectiveElementGenerated(XmlElement element, IntrospectedTable introspectedTable) {
        //替换表信息
        dealTableInfo(element, introspectedTable, "sqlMapInsertSelectiveElementGenerated");
        return true;
    }

    @Override
    public boolean sqlMapUpdateByPrimaryKeySelectiveElementGenerated(XmlElement element, IntrospectedTable introspectedTable) {
        //替换表信息
        dealTableInfo(element, introspectedTable, "sqlMapUpdateByPrimaryKeySelectiveElementGenerated");
        return true;
    }

    @Override
    public boolean sqlMapUpdateByPrimaryKeyWithBLOBsElementGenerated(XmlElement element, IntrospectedTable introspectedTable) {
        //替换表信息
        dealTableInfo(element, introspectedTable, "sqlMapUpdateByPrimaryKeyWithBLOBsElementGenerated");
        return true;
    }

    @Override
    public boolean sqlMapUpdateByPrimaryKeyWithoutBLOBsElementGenerated(XmlElement element, IntrospectedTable introspectedTable) {
        //替换表信息
        dealTableInfo(element, introspectedTable, "sqlMapUpdateByPrimaryKeyWithoutBLOBsElementGenerated");
        return true;
    }

    
    @Override
    public boolean sqlMapUpdateByExampleSelectiveElementGenerated(XmlElement element, IntrospectedTable introspectedTable) {
        //替换表信息
        dealTableInfo(element, introspectedTable, "sqlMapUpdateByExampleSelectiveElementGenerated");
        return true;
    }

    @Override
    public boolean sqlMapUpdateByExampleWithBLOBsElementGenerated(XmlElement element, IntrospectedTable introspectedTable) {
        //替换表信息
        dealTableInfo(element, introspectedTable, "sqlMapUpdateByExampleWithBLOBsElementGenerated");
        return true;
    }

    @Override
    public boolean sqlMapUpdateByExampleWithoutBLOBsElementGenerated(XmlElement element, IntrospectedTable introspectedTable) {
        //替换表信息
        dealTableInfo(element, introspectedTable, "sqlMapUpdateByExampleWithoutBLOBsElementGenerated");
        return true;
    }

    /**
     * 替换selectOneByExample节点中的表信息
     */
    @Override
    public boolean sqlMapDocumentGenerated(Document document, IntrospectedTable introspectedTable) {
        //1.取得根元素
        List<Element> elementList = document.getRootElement().getElements();

        //2.判断标签属性值是否为selectOneByExample
        for (int i = 0; i < elementList.size(); i++) {
            // Only XML elements carry attributes; text children of the root are skipped. Only
            // direct children of the root are examined.
            if (elementList.get(i) instanceof XmlElement) {
                XmlElement xmlElement = (XmlElement) elementList.get(i);
                List<Attribute> attributeList = xmlElement.getAttributes();
                for (Attribute attribute : attributeList) {
                    // Any attribute whose value equals selectOneByExample triggers the rewrite,
                    // normally the statement id, because no dedicated hook exists for that
                    // statement.
                    if ("selectOneByExample".equals(attribute.getValue())) {
                        dealTableInfo(xmlElement, introspectedTable, "selectOneByExample");
                    }
                }
            }
        }
        return true;
    }


    /**
     * 移除节点中的parameterType属性
     */
    private void removeParameterType(XmlElement ele) {
        // Removing while iterating is safe only because of the immediate break; continuing the
        // loop after remove would risk a ConcurrentModificationException.
        List<Attribute> attributes = ele.getAttributes();
        for (Attribute a : attributes) {
            if ("parameterType".equals(a.getName())) {
                attributes.remove(a);
                break;
            }
        }
    }

    /**
     * 将TableName替换为可以指定表的sql
     */
    private void dealTableInfo(XmlElement ele, IntrospectedTable introspectedTable,String eventName) {
        String tableContent = null;
        // This is the bare name as introspected from the database. It is what gets searched for in
        // the statement text, and it is emitted unchanged in the otherwise branch.
        String tableName = introspectedTable.getFullyQualifiedTable().getIntrospectedTableName();
        if (StringUtils.isBlank(tableName)) {
            System.out.println("tableName 为空");
            return;
        }
        // The index counts every child, not only text ones, so it records the exact list position
        // for reinsertion.
        int index = -1;
        for (Element e : ele.getElements()) {
            index++;
            if (!(e instanceof TextElement)) {
                continue;
            }
            TextElement te = (TextElement) e;
            String content = te.getContent();
            // Matching is a substring test on the first non-blank text child. If the name is
            // "order", a text mentioning "order_item" first would be the one picked.
            if (StringUtils.isNotBlank(content) && content.contains(tableName)) {
                tableContent = content;
                // Removing inside the for-each is tolerated only because the loop breaks right
                // after.
                ele.getElements().remove(e);
                break;
            }

        }
        // When no text mentions the table, the element is left exactly as generated.
        if (StringUtils.isBlank(tableContent))
            return;
        System.out.println("tableContent:" + tableContent);
        String tmpTableName;
        

        switch (eventName){
            case "sqlMapSelectByPrimaryKeyElementGenerated":
            case "sqlMapDeleteByPrimaryKeyElementGenerated":
                // Primary-key statements receive an @Param map, and a map lacking tableName$ makes
                // MyBatis raise a binding error on access. The containsKey guard lets the
                // one-argument overload fall through to the fixed table name.
                tmpTableName = "<choose><when test=\"_parameter.containsKey('tableName$') and tableName$ != null\">${tableName$}</when><otherwise>" + tableName + "</otherwise></choose>";
                break;
            case "sqlMapUpdateByExampleSelectiveElementGenerated":
            case "sqlMapUpdateByExampleWithBLOBsElementGenerated":
            case "sqlMapUpdateByExampleWithoutBLOBsElementGenerated":
                // Update-by-example receives both the record and the example. The table override
                // is taken only from the example, not from the record.
                tmpTableName = "<choose><when test=\"example.tableName$ != null\">${example.tableName$}</when><otherwise>" + tableName + "</otherwise></choose>";               
                break;
            default:
                // For example, for table order_item this yields a choose whose when branch emits
                // ${tableName$} and whose otherwise branch emits order_item. ${} is raw text
                // substitution, not a bound parameter.
                tmpTableName = "<choose><when test=\"tableName$ != null\">${tableName$}</when><otherwise>" + tableName + "</otherwise></choose>";
                break; 
        }
                
        // Only the first occurrence is replaced. For example, "delete from order_item" becomes
        // "delete from <choose>…</choose>", and later mentions in the same text stay literal.
        tableContent = StringUtils.replaceOnce(tableContent, tableName, tmpTableName);
        // Inserting at the saved index puts the rewritten text where the original was, keeping it
        // in order among the sibling elements.
        ele.getElements().add(index, new TextElement(tableContent));
    }

}
