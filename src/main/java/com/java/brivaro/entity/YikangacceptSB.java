package com.java.brivaro.entity;

/**
 * Reply of the Brivaro cloud to accepting a shared device (code 0 is success).
 */
public class YikangacceptSB {
    private int code;
    private String reason;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
