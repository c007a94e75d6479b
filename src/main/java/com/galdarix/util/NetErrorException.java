package com.galdarix.util;

/**
 * A failed request as RxManager shows it: the kind of failure (code) and the message for the user.
 * Codes: 0 unreadable data, 1 no network, 6 timeout, 7 no connection, 8 server error, -99 other.
 */
public class NetErrorException extends Exception {

    private final int code;

    public NetErrorException(String message, int code) {
        super(message);
        this.code = code;
    }

    public NetErrorException(Throwable cause, int code) {
        super(messageOf(code), cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    private static String messageOf(int code) {
        switch (code) {
            case 0:
                return "数据解析错误";
            case 1:
                return "网络未连接";
            case 6:
                return "网络连接超时";
            case 7:
                return "连接服务器失败";
            case 8:
                return "服务器错误";
            default:
                return "未知错误";
        }
    }
}
