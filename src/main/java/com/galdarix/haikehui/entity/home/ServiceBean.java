/*
 * Pairs an int code with a drawable id and a string resource id. All three are fixed by the
 * constructor, since the class offers getters but no setters.
 */
package com.galdarix.haikehui.entity.home;

/**
 * 服务切换的参数
 * */
public class ServiceBean {
    private int code;
    private int drawableId;
    private int stringResId;

    public ServiceBean(int code, int drawableId, int stringResId) {
        this.code = code;
        this.drawableId = drawableId;
        this.stringResId = stringResId;
    }

    public int getCode() {
        return code;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public int getStringResId() {
        return stringResId;
    }
}
