/*
 * Holds one repair report as read-only values: texts about the report and its status, plus lists
 * of photo URLs, offered operations and RepairProcessBean steps. Nothing in the class sets the
 * fields, and each getter returns the stored object itself, lists included.
 */
package com.galdarix.haikehui.entity.repair;

import java.util.List;

/**
 * One repair report with its photos and process steps.
 */
public class RepairInfoBean {
    private String reportNo;
    private String typeDesc;
    private String handleStatus;
    private String statusUserView;
    private String location;
    private String createTime;
    private List<String> availableOperations;
    private String reportDesc;
    private List<String> submitImageUrls;
    /**
     * The report's process steps in the order the list holds them; getBodyDetails hands out this
     * same list, not a copy.
     */
    private List<RepairProcessBean> bodyDetails;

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

    public String getReportDesc() {
        return reportDesc;
    }

    public List<String> getSubmitImageUrls() {
        return submitImageUrls;
    }

    public List<RepairProcessBean> getBodyDetails() {
        return bodyDetails;
    }
}
