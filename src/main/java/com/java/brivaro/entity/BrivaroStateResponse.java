package com.java.brivaro.entity;

/**
 * Response envelope of the Brivaro shadow state: code (0 is success), reason, lastUpdate and the state payload of type T.
 */
public class BrivaroStateResponse<T> {
    private Integer code;
    private Long lastUpdate;
    private T state;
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

    public T getState() {
        return state;
    }

    public void setState(T state) {
        this.state = state;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
