package com.galdarix.util;

/**
 * A failed request as RxManager shows it: the message for the user, by the kind of failure (code).
 * Codes: 0 unreadable data, 1 no network, 6 timeout, 7 no connection, 8 server error, -99 other.
 */
public class NetErrorException extends Exception {

    public NetErrorException(String message, int code) {
        super(message);
    }

    public NetErrorException(Throwable cause, int code) {
        super(messageOf(code), cause);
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
