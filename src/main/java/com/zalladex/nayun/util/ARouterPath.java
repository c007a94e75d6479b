/*
 * Holds the route path strings under which screens are registered for path-based navigation. Each
 * is a public static final constant beginning with a slash, and the class has no behavior.
 */
package com.zalladex.nayun.util;

public class ARouterPath {

  public static final String ACTIVITY_URL_PROFILE = "/app/zalladex/profile";
  /**
   * The secondary profile route shares the /app/zalladex prefix with the plain profile route and
   * differs only in its last segment.
   */
  public static final String ACTIVITY_URL_PROFILE_SEC = "/app/zalladex/secprofile";
  public static final String ACTIVITY_URL_HOME = "/zalladex/nayun/main/home";
  public static final String ACTIVITY_URL_QUICK_LOGIN = "/app/zalladex/main/quicklogin";
  public static final String ACTIVITY_URL_PROTOCOL = "/app/zalladex/protocol";
  public static final String ACTIVITY_URL_POLICY = "/app/zalladex/policy";
  public static final String ACTIVITY_URL_MY_HOUSE = "/property/myhouse";
  public static final String ACTIVITY_URL_ADD_HOUSE = "/property/addhouse";
  public static final String ACTIVITY_URL_MEMBER = "/member/memberList";
  public static final String ACTIVITY_URL_SETTING = "/app/zalladex/setting";
  public static final String ACTIVITY_URL_ORIGINAL = "/app/zalladex/original/main";


  /**
   * These secondary home, setting and quick-login routes mirror the plain ones above but start
   * with their own first segment (anfangHome or anfangLogin).
   */
  public static final String ACTIVITY_URL_HOME_SEC = "/anfangHome/zalladex/main/home";
  public static final String ACTIVITY_URL_SETTING_SEC = "/anfangHome/app/zalladex/setting";
  public static final String ACTIVITY_URL_QUICK_LOGIN_SEC = "/anfangLogin/app/zalladex/quicklogin";

  /**
   * Both sharing routes sit directly under /app.
   */
  public static final String SHARESBLIST = "/app/sbshretuya";
  public static final String SHARESB = "/app/sbshare";

  //住户操作
  public static final String HOUSE_HOULD_OPREATION = "/householdoperation/opration";

}
