/*
 * Holds the statistics result for one vote: the total area, the total household count and a
 * per-item list of VoteContentBean counts. It has plain getters and setters only, and unlike
 * VoteRecordBean its personCount is a boxed Integer that can be null.
 */
package com.zalladex.vote.entity;

import java.util.List;

public class VoteStatisticBean {
    private Double areaSum;//总面积
    private Integer personCount;//总户数
    private List<VoteContentBean> votingContents;//投票结果统计

    public Integer getPersonCount() {
        return personCount;
    }

    public void setPersonCount(Integer personCount) {
        this.personCount = personCount;
    }

    public Double getAreaSum() {
        return areaSum;
    }

    public void setAreaSum(Double areaSum) {
        this.areaSum = areaSum;
    }

    public List<VoteContentBean> getVotingContents() {
        return votingContents;
    }

    public void setVotingContents(List<VoteContentBean> votingContents) {
        this.votingContents = votingContents;
    }
}
