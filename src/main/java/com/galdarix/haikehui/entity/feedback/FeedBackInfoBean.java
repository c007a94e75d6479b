/*
 * Read-only holder for one feedback entry: the user's text, time and picture list, then the
 * handler's details and reply.
 */
package com.galdarix.haikehui.entity.feedback;

import java.util.List;

/**
 * One feedback record with the handler's reply (dispose*), which is absent until it is handled.
 */
public class FeedBackInfoBean {
    private String content;
    /**
     * Times stay as text; nothing here parses them.
     */
    private String createTime;
    /**
     * Each picture entry is a string, and the list itself is null when never filled, so check it
     * before iterating.
     */
    private List<String> picture;
    private String disposeAvatar;
    private String disposeName;
    private String disposeRoleName;
    private String disposeTime;
    private String disposeWriteBack;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<String> getPicture() {
        return picture;
    }

    public String getDisposeAvatar() {
        return disposeAvatar;
    }

    public String getDisposeName() {
        return disposeName;
    }

    public String getDisposeRoleName() {
        return disposeRoleName;
    }

    public String getDisposeTime() {
        return disposeTime;
    }

    public String getDisposeWriteBack() {
        return disposeWriteBack;
    }
}
