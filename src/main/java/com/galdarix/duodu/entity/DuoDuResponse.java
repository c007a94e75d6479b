package com.galdarix.duodu.entity;

/**
 * Envelope of the DoorDu open-platform answers: code "200" is success, message explains a failure.
 */
public class DuoDuResponse<T> {
    private String code;
    private String message;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
