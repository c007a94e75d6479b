/*
 * Statistics row for one question in a multi-type list: option results, free-text answers and a
 * total.
 */
package com.galdarix.haikehui.entity.event;

import java.util.List;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Statistics of one question; type picks the progress or the text layout.
 */
public class EventStatisticsOptionBean implements MultiItemEntity {
    private String voteName;
    private Integer voteType;
    /**
     * Either list stays null unless it is filled, so check for null before iterating.
     */
    private List<EventStatisticsInfoBean> optionShowDtoList;
    private List<EventAnswerBean> answerDtoList;
    /**
     * Boxed and settable, so a total can be filled in after loading; while unset it is null.
     */
    private Integer total;
    /**
     * The row layout type, 0 until setType is called; it is independent of voteType.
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

    public List<EventStatisticsInfoBean> getOptionShowDtoList() {
        return optionShowDtoList;
    }

    public List<EventAnswerBean> getAnswerDtoList() {
        return answerDtoList;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setType(int type) {
        this.type = type;
    }
}
