/*
 * Static regex checks for passwords, mobile numbers, ID numbers and letter-only text, plus an
 * HTML-to-text converter; each check needs the whole input to match.
 */
package com.zalladex.nayun.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 描述：正则匹配类
 **/
public class PatternUtil {

    //密码格式:8-20位，须含数字，且大写字母、小写字母、特殊字符中至少两种
    public static boolean matchPwd(String psw) {
        // The lookaheads reject strings drawn only from one class or from the listed pairs and
        // triples, which leaves a digit plus at least two of upper, lower and special (underscore
        // counts as special): "abcdefg1" fails, "Abcdefg1" passes.
        String pattern = "^(?![0-9]+$)(?![a-zA-Z]+$)(?![_\\W]+$)(?![0-9A-Z]+$)(?![A-Z_\\W]+$)(?![0-9a-z]+$)(?![a-z_\\W]+$)(?![0-9_\\W]+$)(?![a-zA-Z_\\W]+$)[0-9A-Za-z_\\W]{8,20}$";
        return psw.matches(pattern);
    }

    /**
     * 检测输入手机号是否合规
     *
     * @param mobiles 11位手机号
     * @return 是否合规
     */
    public static boolean isTelPhoneNumber(String mobiles) {
        if (mobiles == null || mobiles.length() != 11) {
            return false;
        }
        Pattern p = Pattern.compile("^1[3456789][0-9]\\d{8}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    public static boolean isCorrectIDCard(String str) {
        // matches() needs the whole string, so this accepts exactly 15 digits, or 17 digits
        // followed by a digit, X or x.
        String pattern = "^\\d{15}|^\\d{17}([0-9]|X|x)$";
        //从指定正则表达式构造的模式对象，调用静态方法
        Pattern p = Pattern.compile(pattern);
        //获得匹配对象
        Matcher matcher = p.matcher(str);
        return matcher.matches();
    }

    /**
     * 检测字符串，是否只由中文和英文组成，数字、特殊字符会被排除
     */
    public static boolean isChineseAndEnglish(String str) {
        String pattern = "^[\\u0391-\\uFFE5A-Za-z]+$";
        Pattern p = Pattern.compile(pattern);
        Matcher matcher = p.matcher(str);
        return matcher.matches();

    }

    public static String replaceHtmlTag(String str) {
        Pattern p = Pattern.compile("<br/>", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(str);
        //将<br/>替换为换行符
        String s = m.replaceAll("\n");
        // This runs after the <br/> pass, which catches only that exact spelling, so "<br>" or
        // "<br />" are removed here without a newline.
        Pattern p2 = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE);
        Matcher m2 = p2.matcher(s);
        //去除其他所有符合标签的字符串
        return m2.replaceAll("");
    }

}
