package com.galromex.common.persistence;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;

/**
 * Base of the entities that CrudDao reads and writes: the string id, the database's generated
 * incid, the page a findList query pages with, and the create and update stamps.
 */
public abstract class DataEntity<T> {
    protected String id;
    protected Integer incid;
    /**
     * page is null unless set with setPage.
     */
    protected Page<T> page;
    protected Date createDate;
    protected Date updateDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getIncid() {
        return incid;
    }

    public void setIncid(Integer incid) {
        this.incid = incid;
    }

    public Page<T> getPage() {
        return page;
    }

    public void setPage(Page<T> page) {
        this.page = page;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    /**
     * A record is new until it has an id.
     */
    public boolean getIsNewRecord() {
        return StringUtils.isBlank(id);
    }

    /**
     * Both stamps get the same Date object, so a new record starts with equal create and update
     * times.
     */
    public void preInsert() {
        createDate = new Date();
        updateDate = createDate;
    }

    /**
     * createDate is left as it is.
     */
    public void preUpdate() {
        updateDate = new Date();
    }
}
