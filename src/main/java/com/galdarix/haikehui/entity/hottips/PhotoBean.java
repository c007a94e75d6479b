package com.galdarix.haikehui.entity.hottips;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A tile of the photo grid: type 1 is the add tile, type 2 an uploaded photo.
 */
public class PhotoBean implements MultiItemEntity {
    private String url;
    private int itemType;

    public PhotoBean(int itemType, String url) {
        this.itemType = itemType;
        this.url = url;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getUrl() {
        return url;
    }
}
