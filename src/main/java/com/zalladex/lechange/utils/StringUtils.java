package com.zalladex.lechange.utils;

/**
 * String rules of the camera screens.
 */
public class StringUtils {
    /**
     * A device password: 8 to 32 characters, a mix of at least two of digits, letters and symbols.
     */
    public static boolean isValidDevicePassword(String s) {
        if (s == null || s.length() < 8 || s.length() > 32) {
            return false;
        }
        boolean digit = false, letter = false, other = false;
        for (char c : s.toCharArray()) {
            if (c < 0x21 || c > 0x7e) {
                return false;
            }
            if (Character.isDigit(c)) {
                digit = true;
            } else if (Character.isLetter(c)) {
                letter = true;
            } else {
                other = true;
            }
        }
        return (digit ? 1 : 0) + (letter ? 1 : 0) + (other ? 1 : 0) >= 2;
    }
}
