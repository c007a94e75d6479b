/*
 * Holds one option's result: its name, a count and a scale kept as a String. All three are set and
 * read without conversion or checks.
 */
package com.galdarix.haikehui.entity.event;

public class EventStatisticsInfoBean {

    private String optName;
    private Integer optNum;
    private String  scale;

    public String getOptName() {
        return optName;
    }

    public void setOptName(String optName) {
        this.optName = optName;
    }

    public Integer getOptNum() {
        return optNum;
    }

    public void setOptNum(Integer optNum) {
        this.optNum = optNum;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }
}
