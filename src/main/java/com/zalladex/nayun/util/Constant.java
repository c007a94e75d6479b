/*
 * Collects app-wide constants. These are upgrade states, preference and intent keys, app
 * identifiers, service hosts, vote and device type codes, and two mutable static strings shared by
 * the whole process. Nearly all are compile-time constants with no behavior.
 */
package com.zalladex.nayun.util;

public class Constant {


    //设备升级
    public static final int DEVICE_NOT_NEED_UPDATE = 0;
    /**
     * Upgrade states take the values 0, 1 and 2: no update needed, update needed and updating. A
     * state check relies on the three being distinct.
     */
    public static final int DEVICE_NEED_UPDATE = 1;
    public static final int DEVICE_IS_UPDATING = 2;


    /**
     * Key for the stored user style, whose value is expected to be PROPRIETOR or TENANT below.
     */
    public static final String LOGIN_USER_STYLE = "LOGIN_USER_STYLE";//登陆用户的样式标记 业主还是住户
    public static final String PROPRIETOR = "PROPRIETOR";//业主
    public static final String TENANT = "TENANT";//住户


    /**
     * WX_APPID is not final, so code elsewhere can reassign it at runtime. NY_WX_APPID on the next
     * line cannot be reassigned.
     */
    public static  String WX_APPID = "YOUR_WX_APP_ID";//微信分享
    public static final String NY_WX_APPID = "YOUR_WX_APP_ID";//微信appid
    public static final String QUICK_LOGIN_ID = "YOUR_QUICK_LOGIN_ID";//登陆ID


    public static final String HOME_ID = "homeId"; // 家庭ID

    public static final String PREFERS_KEY_ID = "YOUR_PREFERS_KEY_ID";

    public static final String PREFERS_APP_KEY = "YOUR_PREFERS_APP_KEY";

    public static final String APP_ID = "YOUR_APP_ID";

    public static final String APP_SECRET = "YOUR_APP_SECRET";

    public static final String GETUI = "getui";

    public static final String GLOBAL_WIFI_REMEMBER = "wifi_pwd_remember";

    public static final String FAMILY_MEMBER = "FAMILY_MEMBER";

    //手机号
    public static final String MOBILE_PHONE = "mobilePhone";
    //脸部图片
    public static final String FACE_IMAGE = "faceImage";

    /**
     * Both hosts are written as host:port with no scheme, so a caller must add the scheme.
     * DISTRIBUTE_URL uses port 8443 and HOST uses 443.
     */
    public static final String DISTRIBUTE_URL = "thirdparty.ecamzone.cc:8443";//启用接口分发服务
    public static final String HOST = "openapi.lechange.cn:443";                 // 正式地址

    public static final String IS_ALLOW_POLICY_PROTOCOL = "allow_policy_protocol";

    /** 家庭解散 */
    public static final String GROUP_APART = "group_apart";

    public static final String IDCARD_FRONT_URL = "idcard_front_url";

    public static final String IDCARD_BACK_URL = "idcard_back_url";

    public static final String FACE_URL = "face_url";

    public static final String HOUSE_PROPRIETARY_CERTIFICATE_URL = "house_proprietary_certificate_url";

    public static final String NAVIGATION = "navigation";
    public static final String NAVIGATION_MINE = "navigation_mine";

    public static final String NOTICE = "notice";

    public static final String DUODU_APP_ID = "YOUR_DUODU_APP_ID";

    public static final String DUODU_SECRET_KEY = "YOUR_DUODU_SECRET_KEY";

    public static final String DUODU_USER_NAME = "user_name";

    public static final String DUODU_USER_PHONE = "user_phone";

    public static final String DUODU_USER_ID_NO = "card_no";

    public static final String DUODU_TOKEN = "duodu_token";

    public static final String DUODU_IS_AUTH = "duodu_is_auth";

    public static final String EVENT_REFRESH = "event_refresh";

    public static final int GROUP_REFRESH = 0x6f;

    /**
     * VOTE_HELP (1) and VOTE_SELF (2) are distinct codes that tell the two vote kinds apart.
     */
    public static final int VOTE_HELP = 0x1;

    public static final int VOTE_SELF = 0x2;

    public static final String BRIVARO_ALARM_ENABLE = "brivaro_alarm_enable";

    /**
     * door_id and room_number_id are mutable process-wide statics that start empty. Any class can
     * overwrite them, and they are not persisted.
     */
    public static String door_id = "";
    public static String room_number_id = "";

    /**
     * TYPE_BRIVARO_EYE and TYPE_BRIVARO_LOCK must stay distinct.
     */
    public static final int TYPE_BRIVARO_EYE = 0x1;
    public static final int TYPE_BRIVARO_LOCK = 0x2;

    /**
     * APP支持的类型
     */
    public static final int APP_TYPE_GENERIC = 2;//通用
}
