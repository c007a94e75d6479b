/*
 * Holds a settings reply: a numeric code, a lastUpdate Long, a settings payload of a type T chosen
 * by the caller, and a reason string. Every field is a boxed or reference type, so each one reads
 * as null until its setter is called.
 */
package com.java.brivaro.entity;

public class BrivaroSettingResponse<T> {
    private Integer code;
    private Long lastUpdate ;
    private T settings ;
    private String reason;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Long getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(Long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public T getSettings() {
        return settings;
    }

    public void setSettings(T settings) {
        this.settings = settings;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
