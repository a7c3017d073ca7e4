/*
 * Extends the standard data source settings with per-source MyBatis and Hikari pool settings plus
 * a primary flag.
 */
package com.calnelor.antc.dao.xplatdata.mybatis.multiple.bean;

import org.springframework.boot.autoconfigure.jdbc.DataSourceProperties;

public class MultipleDataSource extends DataSourceProperties {
    MultipleMybatis mybatis;
    MultipleHikariDataSource hikari;
    boolean primary;

    public MultipleDataSource() {
        // A source stays non-primary until setPrimary(true) is called, so only explicitly flagged
        // sources count as primary.
        primary = false;
    }

    public boolean isPrimary() {
        return primary;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    /**
     * Returns null until setHikari supplies pool settings; callers must handle that.
     */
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
