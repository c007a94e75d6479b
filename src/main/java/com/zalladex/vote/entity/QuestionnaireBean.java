/*
 * A questionnaire with its title, vote object, attachments and questions, exposed through getters
 * only.
 */
package com.zalladex.vote.entity;

import java.util.List;

/**
 * 投票问卷：标题、投票对象、附件和题目
 */
public class QuestionnaireBean {

    private String title;//问卷标题
    private String object;//投票对象
    /**
     * Several addresses are packed in this one string; nothing in this class splits it.
     */
    private String files;//附件地址，逗号分隔
    private List<VoteContentBean> detail;//题目

    public String getTitle() {
        return title;
    }

    public String getObject() {
        return object;
    }

    public String getFiles() {
        return files;
    }

    /**
     * Returns the held list itself, which is null unless it has been filled.
     */
    public List<VoteContentBean> getDetail() {
        return detail;
    }
}
