/*
 * One notice or inbox row: read-only server fields plus three flags, markRead, editable and
 * selected, whose setters let a row change in place.
 */
package com.galdarix.haikehui.entity.notice;

/**
 * A community notice or inbox message; editable and selected are list state only.
 */
public class NoticeBean {
    private String id;
    private String title;
    private String content;
    private String createTime;
    private String bizGroupName;
    /**
     * All three flags are boxed and null until set. Unboxing a null into boolean throws
     * NullPointerException, so compare with Boolean.TRUE.equals.
     */
    private Boolean markRead;
    private Boolean editable;
    private Boolean selected;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getBizGroupName() {
        return bizGroupName;
    }

    public Boolean getMarkRead() {
        return markRead;
    }

    public void setMarkRead(Boolean markRead) {
        this.markRead = markRead;
    }

    public Boolean getEditable() {
        return editable;
    }

    public void setEditable(Boolean editable) {
        this.editable = editable;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }
}
