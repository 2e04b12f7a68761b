/*
 * A row of SYS_DO_MAIN with a nullable Long key and three texts. SysDoMainDao fills it through the
 * four-argument constructor or the setters, always in the order id, type, sys, domain, and reads
 * it back through the getters.
 */
package com.tellenia.fvmm.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One server address from the config service, e.g. type "api", sys "ANDROID", domain
 * "https://server.example/fvmm-admin-api"; stored locally through SysDoMainDao.
 */
@Entity
public class SysDoMain {
    /**
     * null until the row is inserted; SQLite then picks the value and the DAO writes it back with
     * setId.
     */
    @Id(autoincrement = true)
    private Long id;
    private String type;
    private String sys;
    private String domain;

    public SysDoMain(Long id, String type, String sys, String domain) {
        this.id = id;
        this.type = type;
        this.sys = sys;
        this.domain = domain;
    }

    public SysDoMain() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSys() {
        return this.sys;
    }

    public void setSys(String sys) {
        this.sys = sys;
    }

    public String getDomain() {
        return this.domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }
}
