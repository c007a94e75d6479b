/*
 * Pairs one EventBean with the list of EventQuestionnaireItem entries that go with it; both fields
 * are stored and returned as given, with no copying or null checks.
 */
package com.galdarix.haikehui.entity.event;

import java.util.List;

public class EventQuestionnaireBean {

    private EventBean        activityDto;
    private List<EventQuestionnaireItem> voteDtoList;

    public EventBean getActivityDto() {
        return activityDto;
    }

    public void setActivityDto(EventBean activityDto) {
        this.activityDto = activityDto;
    }

    public List<EventQuestionnaireItem> getVoteDtoList() {
        return voteDtoList;
    }

    public void setVoteDtoList(List<EventQuestionnaireItem> voteDtoList) {
        this.voteDtoList = voteDtoList;
    }


}
