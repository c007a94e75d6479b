package com.galdarix.util;

import java.security.SecureRandom;
import java.util.Random;

/**
 * The string helpers of com.zalladex.nayun.util.StringUtil, plus one-time door passwords.
 */
public class StringUtil extends com.zalladex.nayun.util.StringUtil {

    private static final Random RANDOM = new SecureRandom();

    /** A random six-digit number (100000-999999). */
    public static int get6LenPassword() {
        return 100000 + RANDOM.nextInt(900000);
    }
}
