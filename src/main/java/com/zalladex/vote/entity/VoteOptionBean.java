/*
 * One vote option, holding its text, vote count and checked state, all readable and writable.
 */
package com.zalladex.vote.entity;

/**
 * 投票选项
 */
public class VoteOptionBean {

    private String content;//选项内容
    /**
     * Both are boxed and null until set, so unboxing them in arithmetic or in a condition throws
     * NullPointerException.
     */
    private Integer voteNum;//得票数
    private Boolean checked;//是否选中

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getVoteNum() {
        return voteNum;
    }

    public void setVoteNum(Integer voteNum) {
        this.voteNum = voteNum;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }
}
