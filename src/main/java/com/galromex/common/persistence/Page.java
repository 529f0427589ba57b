package com.galromex.common.persistence;

import java.util.List;

/**
 * One page of a query: pageNo counts from 1, and list holds the rows found.
 */
public class Page<T> {
    private int pageNo;
    private int pageSize;
    private List<T> list;

    public Page(int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * The offset of the page's first row, for the DAO's query to page with.
     */
    public int getFirstResult() {
        // For example, page 2 of size 1 gives offset 1. pageNo 0 or less gives a negative offset.
        return (pageNo - 1) * pageSize;
    }

    public List<T> getList() {
        // Null until setList is called.
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
