/*
 * Holds one page of results: the records list plus four integer counters named total, size,
 * current and pages; only the records list can be set through a method.
 */
package com.zalladex.nayun.base;

import java.util.List;

/**
 * One page of a paged list answer.
 */
public class PageResult<T> {
    private List<T> records;
    private int total;
    private int size;
    private int current;
    private int pages;

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public int getSize() {
        return size;
    }

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }
}
