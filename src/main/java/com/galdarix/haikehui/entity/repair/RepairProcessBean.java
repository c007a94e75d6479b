/*
 * Holds one step of a repair record's progress for a list with several row types. It carries a
 * title, a time and a step type, plus fields for priority, dispatch, ignore, handling, feedback
 * and additional content, including three image lists. Only the type string affects behaviour:
 * getItemType turns it into the view-type number that a multi-item list adapter uses to pick a row
 * layout. Every other field is plain data, stored and returned through accessors without checks or
 * copying.
 */
package com.galdarix.haikehui.entity.repair;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class RepairProcessBean implements MultiItemEntity {

    private int repairType;

    private String title;

    private String time;
    /**
     * type : RECEIVE、HANDLE、FEEDBACK、ADDITIONAL_FEEDBACK、UPPERDETAIL
     */
    private String type;

    /**
     * priority is a free String; no set of allowed values is enforced here.
     */
    private String priority;

    private String feedbackContent;

    /**
     * Integer, so a step with no score reads as null.
     */
    private Integer score;

    /**
     * feedbackImages and handleImageUrls are separate lists, each kept as the same list object
     * that was set, so later changes to the caller's list show up here.
     */
    private List<String> feedbackImages;

    private String additionalContent;

    private String dispatcherName;

    private String dispatcheeName;

    private String dispatchRemark;

    /**
     * The deadline is kept as a raw String; nothing here parses or checks its format.
     */
    private String targetCompleteTime;

    private String ignoreHandlerName;

    private String ignoreRemark;

    private String handlerName;

    private String result;

    private String handleResultMemo;
    /*处理图片*/
    private List<String> handleImageUrls;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getReporterName() {
        return reporterName;
    }

    public void setReporterName(String reporterName) {
        this.reporterName = reporterName;
    }

    /**
     * Declared after its accessors; where a field sits in the class has no effect in Java, so it
     * behaves like the other fields.
     */
    private String reporterName;

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }

    public List<String> getFeedbackImages() {
        return feedbackImages;
    }

    public void setFeedbackImages(List<String> feedbackImages) {
        this.feedbackImages = feedbackImages;
    }

    public String getAdditionalContent() {
        return additionalContent;
    }

    public void setAdditionalContent(String additionalContent) {
        this.additionalContent = additionalContent;
    }

    public String getDispatcherName() {
        return dispatcherName;
    }

    public void setDispatcherName(String dispatcherName) {
        this.dispatcherName = dispatcherName;
    }

    public String getDispatcheeName() {
        return dispatcheeName;
    }

    public void setDispatcheeName(String dispatcheeName) {
        this.dispatcheeName = dispatcheeName;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getDispatchRemark() {
        return dispatchRemark;
    }

    public void setDispatchRemark(String dispatchRemark) {
        this.dispatchRemark = dispatchRemark;
    }

    public String getTargetCompleteTime() {
        return targetCompleteTime;
    }

    public void setTargetCompleteTime(String targetCompleteTime) {
        this.targetCompleteTime = targetCompleteTime;
    }

    public String getIgnoreHandlerName() {
        return ignoreHandlerName;
    }

    public void setIgnoreHandlerName(String ignoreHandlerName) {
        this.ignoreHandlerName = ignoreHandlerName;
    }

    public String getIgnoreRemark() {
        return ignoreRemark;
    }

    public void setIgnoreRemark(String ignoreRemark) {
        this.ignoreRemark = ignoreRemark;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getHandleResultMemo() {
        return handleResultMemo;
    }

    public void setHandleResultMemo(String handleResultMemo) {
        this.handleResultMemo = handleResultMemo;
    }

    public List<String> getHandleImageUrls() {
        return handleImageUrls;
    }

    public void setHandleImageUrls(List<String> handleImageUrls) {
        this.handleImageUrls = handleImageUrls;
    }

    /**
     * Compares type ignoring case, so "handle" and "HANDLE" both give 2. The checks run RECEIVE,
     * HANDLE, FEEDBACK, ADDITIONAL_FEEDBACK, UPPERDETAIL, the first match wins, and these map to 1
     * through 5.
     */
    @Override
    public int getItemType() {
        // Maps the process step type to its list item view type
        if ("RECEIVE".equalsIgnoreCase(type)) {
            return 1;
        } else if ("HANDLE".equalsIgnoreCase(type)) {
            return 2;
        } else if ("FEEDBACK".equalsIgnoreCase(type)) {
            return 3;
        } else if ("ADDITIONAL_FEEDBACK".equalsIgnoreCase(type)) {
            return 4;
        } else if ("UPPERDETAIL".equalsIgnoreCase(type)) {
            return 5;
        }
        // Reached for any other string and for a null type, since equalsIgnoreCase returns false
        // for a null argument, so -1 marks a type with no mapping.
        return -1;

    }
}
