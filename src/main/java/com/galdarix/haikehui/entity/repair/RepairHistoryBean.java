/*
 * Read-only holder for one repair history row; every field is text except the list of available
 * operations.
 */
package com.galdarix.haikehui.entity.repair;

import java.util.List;

/**
 * A row of the repair history.
 */
public class RepairHistoryBean {
    private String id;
    private String type;
    private String reportNo;
    private String typeDesc;
    private String handleStatus;
    private String statusUserView;
    private String location;
    /**
     * createTime stays text; nothing here parses it or orders by it.
     */
    private String createTime;
    /**
     * Null when never filled, so test for null before checking which operations it contains.
     */
    private List<String> availableOperations;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getReportNo() {
        return reportNo;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public String getHandleStatus() {
        return handleStatus;
    }

    public String getStatusUserView() {
        return statusUserView;
    }

    public String getLocation() {
        return location;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<String> getAvailableOperations() {
        return availableOperations;
    }
}
