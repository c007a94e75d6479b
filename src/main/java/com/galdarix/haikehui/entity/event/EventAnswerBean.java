package com.galdarix.haikehui.entity.event;

/**
 * A free-text answer in the questionnaire statistics.
 */
public class EventAnswerBean {
    private String answer;

    public String getAnswer() {
        return answer;
    }
}
