/*
 * Holds one item of a vote: its option list, the answer text or free-text content, and vote counts
 * split into total, valid and invalid. It is a plain mutable bean with one getter and setter per
 * field and no logic, so nothing ties the three counts together or checks optionNumber against the
 * size of the option list.
 */
package com.zalladex.vote.entity;

import java.util.List;

public class VoteContentBean {

    private List<VoteOptionBean> optionContent;//选项列表
    private String answer;//回答内容
    /**
     * The counts are boxed Integers and stay null when unset, so unboxing them into int arithmetic
     * throws NullPointerException.
     */
    private Integer optionNumber;//选项数量
    private String remarkText;//填空题的内容
    private Integer voteNumTotal;//投票总人数
    private Integer validVoteNumTotal;//有效投票总人数
    private Integer invalidVoteNumTotal;//无效投票总人数

    /**
     * The type code is kept as a String, so checks must compare string values such as "1", not
     * ints.
     */
    private String optionNumberType;//类型：1、单选项；2、多选项；3、自由填写

    public void setOptionContent(List<VoteOptionBean> optionContent) {
        this.optionContent=optionContent;
    }
    public List<VoteOptionBean> getOptionContent() {
        return this.optionContent;
    }
    public void setAnswer(String answer) {
        this.answer=answer;
    }
    public String getAnswer() {
        return this.answer;
    }
    public void setOptionNumber(Integer optionNumber) {
        this.optionNumber=optionNumber;
    }
    public Integer getOptionNumber() {
        return this.optionNumber;
    }
    public void setRemarkText(String remarkText) {
        this.remarkText=remarkText;
    }
    public String getRemarkText() {
        return this.remarkText;
    }
    public void setVoteNumTotal(Integer voteNumTotal) {
        this.voteNumTotal=voteNumTotal;
    }
    public Integer getVoteNumTotal() {
        return this.voteNumTotal;
    }

    public Integer getValidVoteNumTotal() {
        return validVoteNumTotal;
    }

    public void setValidVoteNumTotal(Integer validVoteNumTotal) {
        this.validVoteNumTotal = validVoteNumTotal;
    }

    public Integer getInvalidVoteNumTotal() {
        return invalidVoteNumTotal;
    }

    public void setInvalidVoteNumTotal(Integer invalidVoteNumTotal) {
        this.invalidVoteNumTotal = invalidVoteNumTotal;
    }

    public void setOptionNumberType(String optionNumberType) {
        this.optionNumberType=optionNumberType;
    }
    public String getOptionNumberType() {
        return this.optionNumberType;
    }
}
