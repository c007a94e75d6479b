/*
 * Holds a single int resource id, read and written through a plain getter and setter.
 */
package com.galdarix.haikehui.entity.home;

public class EvaluateScoreStarEntity {
    private int startResId;

    public int getStartResId() {
        return startResId;
    }

    public void setStartResId(int startResId) {
        this.startResId = startResId;
    }

}
