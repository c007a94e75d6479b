package com.brivaro.doorbell.tools;

/**
 * String helpers of the parsers.
 */
public class StringHandler {

    /**
     * True for null, empty, blank or the text "null".
     */
    public static boolean strIsEmpty(String str) {
        return str == null || str.trim().isEmpty() || "null".equals(str);
    }

    public static String append(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String p : parts) {
            sb.append(p);
        }
        return sb.toString();
    }
}
