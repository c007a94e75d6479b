/*
 * Holds a share reply: share_token, downAppLink, shareUrl, baseurl, reason, invitation_code, and
 * two ints, expires and code. Because expires and code are primitive ints, they read as 0 rather
 * than null when never set, while the String fields read as null. Fields are declared between the
 * accessor pairs, which has no effect on behaviour.
 */
package com.java.brivaro.entity;

public class YikangshareBean {

    private String share_token;
    private String downAppLink;
    private String shareUrl;
    /**
     * expires is a plain int, and no unit or range is enforced here.
     */
    private int expires;
    private String baseurl;
    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    private String reason;
    public String getInvitation_code() {
        return invitation_code;
    }

    public void setInvitation_code(String invitation_code) {
        this.invitation_code = invitation_code;
    }

    private String invitation_code;

    public int getExpires() {
        return expires;
    }

    public void setExpires(int expires) {
        this.expires = expires;
    }

    public String getBaseurl() {
        return baseurl;
    }

    public void setBaseurl(String baseurl) {
        this.baseurl = baseurl;
    }

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getShare_token() {
        return share_token;
    }

    public void setShare_token(String share_token) {
        this.share_token = share_token;
    }

    public String getDownAppLink() {
        return downAppLink;
    }

    public void setDownAppLink(String downAppLink) {
        this.downAppLink = downAppLink;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
