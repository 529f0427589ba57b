package com.galromex.common.persistence;

/**
 * An entity of a tree, with parentIds, the path of its ancestors' ids that TreeDao matches on.
 */
public abstract class TreeEntity<T> extends DataEntity<T> {
    /**
     * Null until setParentIds is called; nothing here derives it from the id.
     */
    protected String parentIds;

    public String getParentIds() {
        return parentIds;
    }

    public void setParentIds(String parentIds) {
        this.parentIds = parentIds;
    }
}
