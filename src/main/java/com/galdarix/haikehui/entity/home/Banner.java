package com.galdarix.haikehui.entity.home;

/**
 * One banner of the community home: its picture and the page it links to.
 */
public class Banner {
    private String pictureUrl;
    private String linkUrl;

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
