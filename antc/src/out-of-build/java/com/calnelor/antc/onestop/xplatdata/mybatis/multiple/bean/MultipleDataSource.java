/*
 * Adds MyBatis settings, Hikari pool settings and a primary flag to Spring Boot's datasource
 * settings, so that one object describes one datasource among several.
 */
package com.calnelor.antc.onestop.xplatdata.mybatis.multiple.bean;

import org.springframework.boot.autoconfigure.jdbc.DataSourceProperties;

public class MultipleDataSource  extends DataSourceProperties {

    MultipleMybatis mybatis;

    MultipleHikariDataSource hikari;

    /**
     * Defaults to false, so an entry counts as primary only when its setter sets it.
     */
    boolean primary = false;

    public boolean isPrimary() {
        return primary;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public MultipleHikariDataSource getHikari() {
        return hikari;
    }

    public void setHikari(MultipleHikariDataSource hikari) {
        this.hikari = hikari;
    }

    public MultipleMybatis getMybatis() {
        return mybatis;
    }

    public void setMybatis(MultipleMybatis mybatis) {
        this.mybatis = mybatis;
    }
}
