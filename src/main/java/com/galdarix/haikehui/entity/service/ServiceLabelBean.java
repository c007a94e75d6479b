package com.galdarix.haikehui.entity.service;

/**
 * A label that can be attached to a steward rating.
 */
public class ServiceLabelBean {
    private String id;
    private String labelName;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getLabelName() {
        return labelName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
