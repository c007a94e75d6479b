/*
 * One inbox message with id, title, content, creation time, business group name and a read flag.
 * Only markRead has a setter, so the read state is the one field callers can change locally; it
 * defaults to false.
 */
package com.zalladex.nayun.main.entity;

/**
 * One inbox message (estate-frontend/inbox/messages).
 */
public class MsgBean {
    private String id;
    private String title;
    private String content;
    private String createTime;
    private String bizGroupName;
    private boolean markRead;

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

    public boolean getMarkRead() {
        return markRead;
    }

    public void setMarkRead(boolean markRead) {
        this.markRead = markRead;
    }
}
