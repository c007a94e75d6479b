/*
 * Declares an empty public class with no fields or methods.
 */
package com.zalladex.nayun.main.util;

public class BrivaroUtil {
}
