/*
 * Holds one query condition: a field name, a list of values and an operator, plus a virtual-field
 * marker, a field type, a group index and a value class. JSON output drops null properties. The
 * no-arg, three-argument and private two-argument constructors default clazz to String and virtual
 * to "0". The five-argument constructor leaves clazz null and stores virtual as passed.
 */
package com.calnelor.antc.bill.client.model;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "查询条件")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SearchFilterNew {

    @ApiModelProperty(value = "字段名称")
    private String fieldName;

    @ApiModelProperty(value = "数组")
    private List<?> value;

    @ApiModelProperty(value = "查询类型")
    private OperatorNew fieldQueryType;

    /**
     * Stored as a string code: per the annotation "1" is virtual, "0" is a real field and "2" is
     * an item extension field.
     */
    @ApiModelProperty(value = "虚拟字段 1-是  0-否 2:明细的拓展字段")
    private String virtual;

    @ApiModelProperty(value = "字段类型")
    private String fieldType;

    @ApiModelProperty(value = "字段属性")
    private Integer fieldGroupIndex;
    /**
     * Has no API annotation, but getClazz and setClazz expose it like the other properties.
     */
    private Class clazz;

    public SearchFilterNew() {
        clazz = String.class;
        virtual = "0";
    }

    public SearchFilterNew(String fieldName, List<?> value, OperatorNew operator) {
        this.fieldName = fieldName;
        this.value = value;
        this.fieldQueryType = operator;
        clazz = String.class;
        virtual = "0";
    }

    /**
     * Sets no default for clazz or virtual, so a null virtual argument stays null and clazz is
     * null until setClazz is called.
     */
    public SearchFilterNew(String fieldName, List<?> value, OperatorNew operator, String virtual, String fieldType) {
        this.fieldName = fieldName;
        this.value = value;
        this.fieldQueryType = operator;
        this.virtual = virtual;
        this.fieldType = fieldType;
    }

    /**
     * Private, so callers reach it only through getEqFilter, which fixes the operator to
     * OperatorNew.eq.
     */
    private SearchFilterNew(String fieldName, List<?> value) {
        this.fieldName = fieldName;
        this.value = value;
        this.fieldQueryType = OperatorNew.eq;
        clazz = String.class;
        virtual = "0";
    }

    public Integer getFieldGroupIndex() {
        return fieldGroupIndex;
    }

    public void setFieldGroupIndex(Integer fieldGroupIndex) {
        this.fieldGroupIndex = fieldGroupIndex;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public List<?> getValue() {
        return value;
    }

    public OperatorNew getFieldQueryType() {
        return fieldQueryType;
    }

    public void setFieldQueryType(OperatorNew operator) {
        this.fieldQueryType = operator;
    }

    public void setValue(List<?> value) {
        this.value = value;
    }

    public String getVirtual() {
        return virtual;
    }

    public void setVirtual(String virtual) {
        this.virtual = virtual;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    /**
     * Example: getEqFilter("status", values) yields fieldQueryType eq, clazz String and virtual
     * "0", with fieldType and fieldGroupIndex left null.
     */
    public static SearchFilterNew getEqFilter(String fieldName, List<?> value) {
        return new SearchFilterNew(fieldName, value);
    }

    public Class getClazz() {
        return clazz;
    }

    public void setClazz(Class clazz) {
        this.clazz = clazz;
    }

    @Override
    public String toString() {
        return "SearchFilterNew{"
                + "fieldName='" + fieldName + '\''
                + ", value=" + value
                + ", fieldQueryType=" + fieldQueryType
                + ", virtual='" + virtual + '\''
                + ", fieldType='" + fieldType + '\''
                + ", fieldGroupIndex=" + fieldGroupIndex
                + ", clazz=" + clazz
                + '}';
    }
}
