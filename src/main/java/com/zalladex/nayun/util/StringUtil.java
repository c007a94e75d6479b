package com.zalladex.nayun.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import java.util.Random;
import java.util.regex.Matcher;

/**
 * 描述：字符串拼串相关的工具类
 **/
public class StringUtil {

    /** The empty String <code>""</code>. */
    public static final String EMPTY = "";

    /**
     * @param len
     *            要生成的字符串的长度
     * @return 随机生成的字母加数字的字符串
     */
    public static String getCharAndNum(int len) {
        // Each character is a letter or a digit with equal chance, and letters split evenly
        // between cases, so a given digit has chance 1/20 and a given letter 1/104. len <= 0 gives
        // "".
        Random random = new Random();
        String result = "";

        for (int i = 0; i < len; i++) {
            String charOrNum = random.nextInt(2) % 2 == 0 ? "char" : "num";
            if ("char".equalsIgnoreCase(charOrNum)) { // 字符串
                // 65 and 97 are 'A' and 'a'; adding 0..25 picks one letter of that case.
                int choice = random.nextInt(2) % 2 == 0 ? 65 : 97; // 取得大写字母还是小写字母
                result = result + (char) (choice + random.nextInt(26));
            } else if ("num".equalsIgnoreCase(charOrNum)) { // 数字
                result = result + String.valueOf(random.nextInt(10));
            }
        }
        return result;
    }

    /**
     * 获取文件后缀.
     *
     * @param fileName 文件名
     * @return 如 ".jpg"
     */
    public static String getSuffix(String fileName) {
        // Takes the last dot, dot included: "a.tar.gz" gives ".gz", "README" gives "".
        int index = fileName.lastIndexOf(".");
        return (index != -1) ? fileName.substring(index) : "";
    }


    /**
     * 给 TextView 设置文字，可以指定哪个文字指定颜色
     *
     * @param context        上下文
     * @param originStr      原文字
     * @param othersTextHint 需要单独设置颜色的文字
     */
    public static SpannableString getSpannable(Context context, CharSequence originStr, CharSequence[] othersTextHint, int selectColor) {
        if (originStr == null) {
            return new SpannableString("");
        } else {
            String s = originStr.toString();
            SpannableString log = new SpannableString(s);
            // Only the first occurrence of each hint is colored; a hint absent from originStr
            // makes start -1 and setSpan throws. othersTextHint must not be null.
            for (int i = 0; i < othersTextHint.length; i++) {
                String aimStr = othersTextHint[i].toString();
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(selectColor);
                int start = s.indexOf(aimStr);
                int end = start + aimStr.length();
                // EXCLUSIVE_INCLUSIVE lets text inserted right after the span take its color.
                log.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            return log;
        }
    }

    /**
     * <p>Joins the elements of the provided array into a single String
     * containing the provided list of elements.</p>
     *
     * <p>No separator is added to the joined String.
     * Null objects or empty strings within the array are represented by
     * empty strings.</p>
     *
     * <pre>
     * StringUtils.join(null)            = null
     * StringUtils.join([])              = ""
     * StringUtils.join([null])          = ""
     * StringUtils.join(["a", "b", "c"]) = "abc"
     * StringUtils.join([null, "", "a"]) = "a"
     * </pre>
     *
     * @param <T> the specific type of values to join together
     * @param elements  the values to join together, may be null
     * @return the joined String, {@code null} if null array input
     */
    @SafeVarargs
    public static <T> String join(T... elements) {
        // Passes a null separator, which the overload treats as "".
        return join(elements, null);
    }

    //-----------------------------------------------------------------------
    /**
     * <p>Joins the elements of the provided array into a single String
     * containing the provided list of elements.</p>
     *
     * <p>No delimiter is added before or after the list.
     * A {@code null} separator is the same as an empty String ("").
     * Null objects or empty strings within the array are represented by
     * empty strings.</p>
     *
     * <pre>
     * StringUtils.join(null, *)               = null
     * StringUtils.join([], *)                 = ""
     * StringUtils.join([null], *)             = ""
     * StringUtils.join(["a", "b", "c"], ';')  = "a;b;c"
     * StringUtils.join(["a", "b", "c"], null) = "abc"
     * StringUtils.join([null, "", "a"], ';')  = ";;a"
     * </pre>
     *
     * @param array  the array of values to join together, may be null
     * @param separator  the separator character to use
     * @return the joined String, {@code null} if null array input
     */
    public static String join(Object[] array, String separator) {
        if (array == null) {
            return null;
        }
        return join(array, separator, 0, array.length);
    }

    /**
     * <p>Joins the elements of the provided array into a single String
     * containing the provided list of elements.</p>
     *
     * <p>No delimiter is added before or after the list.
     * A {@code null} separator is the same as an empty String ("").
     * Null objects or empty strings within the array are represented by
     * empty strings.</p>
     *
     * <pre>
     * StringUtils.join(null, *, *, *)                = null
     * StringUtils.join([], *, *, *)                  = ""
     * StringUtils.join([null], *, *, *)              = ""
     * StringUtils.join(["a", "b", "c"], ';', 0, 3)   = "a;b;c"
     * StringUtils.join(["a", "b", "c"], null, 0, 3)  = "abc"
     * StringUtils.join([null, "", "a"], ';', 0, 3)   = ";;a"
     * StringUtils.join(["a", "b", "c", "d"], ';', 1, 3) "b;c"
     * </pre>
     *
     * @param array  the array of values to join together, may be null
     * @param separator  the separator character to use
     * @param startIndex the first index to start joining from.  It is
     * an error to pass in an end index past the end of the array
     * @param endIndex the index to stop joining from (exclusive). It is
     * an error to pass in an end index past the end of the array
     * @return the joined String, {@code null} if null array input
     */
    public static String join(Object[] array, String separator, int startIndex, int endIndex) {
        if (array == null) {
            return null;
        }
        if (separator == null) {
            separator = EMPTY;
        }

        // startIndex >= endIndex gives "" without reading the array.
        int bufSize = (endIndex - startIndex);
        if (bufSize <= 0) {
            return EMPTY;
        }

        // 按每个元素约16个字符预估容量
        StringBuilder buf = new StringBuilder(bufSize * 16);

        for (int i = startIndex; i < endIndex; i++) {
            if (i > startIndex) {
                buf.append(separator);
            }
            if (array[i] != null) {
                buf.append(array[i]);
            }
        }
        return buf.toString();
    }

    /**
     * 将 %s 格式化字符串支持能够传多个参数，按顺序进行填充，
     * 占位符数量与参数数量不一致时返回 null
     */
    public static String replace(String origin, String ... params){
        // A null params array returns origin unchanged, even if it has placeholders.
        if(params == null){
            return origin;
        }
        // Counts are compared first: replace("%s-%s", "a", "b") gives "a-b", with one param it
        // gives null.
        if(countStr(origin, "%s") != params.length){
            return null;
        }
        String result = origin;
        for(String param  : params){
            // Each pass rescans from the start, so a param containing "%s" is filled by the next
            // param; each param is quoted, so '$' and '\' in it are inserted literally.
            result = result.replaceFirst("%s", Matcher.quoteReplacement(param));
        }
        return result;
    }

    private static int countStr(String origin, String find){
        if(origin.contains(find)){
            // Counts non-overlapping matches by recursing past each one; "%s%s" gives 2, and
            // recursion depth equals the count.
            return 1 + countStr(origin.substring(origin.indexOf(find) + find.length()), find);
        }
        return 0;
    }
}
