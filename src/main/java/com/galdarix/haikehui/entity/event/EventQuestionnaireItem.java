/*
 * One question row for a multi-type list: the server's question fields, the user's answer and a
 * layout type.
 */
package com.galdarix.haikehui.entity.event;

import java.util.List;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A question: voteType 1 multiple choice, 2 single choice, other free text; type picks its row layout.
 */
public class EventQuestionnaireItem implements MultiItemEntity {
    private String voteName;
    private Integer voteType;
    private List<EventQuestionnaireOption> optionDtos;
    /**
     * Apart from type, this is the only field with a setter, so it can carry the user's entry.
     */
    private String answer;
    /**
     * Stays 0 until setType is called, and is kept separate from voteType.
     */
    private int type;

    @Override
    public int getItemType() {
        return type;
    }

    public String getVoteName() {
        return voteName;
    }

    public Integer getVoteType() {
        return voteType;
    }

    public List<EventQuestionnaireOption> getOptionDtos() {
        return optionDtos;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setType(int type) {
        this.type = type;
    }
}
