/*
 * Serializable dictionary entry that pairs a key string with its value string; both may be null
 * and are set only through the plain setters.
 */
package com.zalladex.nayun.entity;

import java.io.Serializable;

/**
 * 设备消息类型（字典项）
 */
public class DeviceMsgType implements Serializable {
    private String dictKey;
    private String dictValue;

    public String getDictKey() {
        return dictKey;
    }

    public void setDictKey(String dictKey) {
        this.dictKey = dictKey;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }
}
