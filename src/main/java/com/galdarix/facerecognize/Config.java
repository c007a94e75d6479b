package com.galdarix.facerecognize;

/**
 * 参数配置。
 */
public class Config {
    /**
     * 百度AI 应用对应的 license 文件名称
     */
    public static String licenseFileName_NAYUN = "idl-license-nayun.face-android";

    /**
     * 百度AI 应用的 license ID
     */
    public static String licenseID_NAYUN = "nayun-face-android";

}
