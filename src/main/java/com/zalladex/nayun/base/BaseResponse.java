package com.zalladex.nayun.base;

/**
 * Envelope of every backend answer: status code, title ("success" or an error key), detail text
 * and the body.
 */
public class BaseResponse<T> {
    private int status;
    private String title;
    private String detail;
    private T body;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public T getBody() {
        return body;
    }

    public void setBody(T body) {
        this.body = body;
    }
}
