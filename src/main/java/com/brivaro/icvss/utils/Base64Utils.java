/*
 * Encodes bytes as standard, padded Base64 with no line breaks.
 */
package com.brivaro.icvss.utils;

import java.util.Base64;

public class Base64Utils {

    public static String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }
}
