/*
 * Holds an event's statistics: a total count, a list of area entries and a list of per-option
 * entries, each stored and returned as given.
 */
package com.galdarix.haikehui.entity.event;

import java.util.List;

public class EventStatisticsBean {

    /**
     * Integer rather than int, so an unset total reads as null, not 0.
     */
    private Integer                           total;
    private List<EventAreaBean>            areaList;
    private List<EventStatisticsOptionBean> voteOptionList;

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public List<EventAreaBean> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<EventAreaBean> areaList) {
        this.areaList = areaList;
    }

    public List<EventStatisticsOptionBean> getVoteOptionList() {
        return voteOptionList;
    }

    public void setVoteOptionList(List<EventStatisticsOptionBean> voteOptionList) {
        this.voteOptionList = voteOptionList;
    }


}
