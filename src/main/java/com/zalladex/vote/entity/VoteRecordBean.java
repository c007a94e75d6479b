/*
 * Carries one vote record: its identity, owning community, template, time range, publishing and
 * voting state, counts and area, and the nested list of VoteContentBean items. Every field is
 * private, with a plain getter and setter and no validation or conversion, so values are stored
 * exactly as given. Times, most status codes and attachments are raw Strings, while the progress
 * status and begin flag are boxed Integers, so each must be compared using its own type.
 */
package com.zalladex.vote.entity;

import java.util.List;

public class VoteRecordBean {

    private String id;//投票id
    private String communityId;//所属物业项目
    private String communityName;//物业项目名称
    private String templateId;//模板id
    private String templateTitle;//模板名称
    /**
     * Start, end and creation times are Strings, not parsed dates, so this class does no ordering
     * or formatting of them.
     */
    private String startTime;//开始时间
    private String endTime;//结束时间
    private String object;//投票对象
    private String pictureUrl;//封面图片
    /**
     * files is a single String, not a list; this class does not define how several attachments are
     * packed into it.
     */
    private String files;//投票附件

    /**
     * votingContent is a raw String kept next to the structured voteContentList, and nothing here
     * keeps the two in step.
     */
    private String votingContent;//投票参数
    private String publisherName;//发布人
    private String publisherId;//发布人id
    /**
     * publishStatus and votingStatus are String codes while beginStatus and status below are
     * Integer codes, so a check like "1".equals(...) fits the first two and an Integer comparison
     * fits the last two.
     */
    private String publishStatus;//发布状态(1：已发布，2：已失效)
    private String votingStatus;//投票状态:(0,未投票；1,已投票)

    /**
     * personCount is a primitive int and reads 0 when never set, unlike the boxed areaSum, which
     * stays null.
     */
    private int personCount;//投票总人数
    private String pushLocation;//推送位置（0：APP，1：微信小程序）

    private Double areaSum;//投票总面积

    private String createTime;//创建时间

    private Integer beginStatus;//是否开启(0不开启，1开启)
    private Integer status;//0，草稿；1，进行中；2，已结束

    private List<VoteContentBean> voteContentList;//投票内容

    /**
     * isSelfVoted is boxed and may be null; getSelfVoted returns it unchanged, so using it
     * directly in a condition unboxes it and throws on null.
     */
    private Boolean isSelfVoted;

    public void setId(String id) {
        this.id=id;
    }
    public String getId() {
        return this.id;
    }
    public void setCommunityId(String communityId) {
        this.communityId=communityId;
    }
    public String getCommunityId() {
        return this.communityId;
    }
    public void setCommunityName(String communityName) {
        this.communityName=communityName;
    }
    public String getCommunityName() {
        return this.communityName;
    }
    public void setTemplateId(String templateId) {
        this.templateId=templateId;
    }
    public String getTemplateId() {
        return this.templateId;
    }
    public void setTemplateTitle(String templateTitle) {
        this.templateTitle=templateTitle;
    }
    public String getTemplateTitle() {
        return this.templateTitle;
    }
    public void setStartTime(String startTime) {
        this.startTime=startTime;
    }
    public String getStartTime() {
        return this.startTime;
    }
    public void setEndTime(String endTime) {
        this.endTime=endTime;
    }
    public String getEndTime() {
        return this.endTime;
    }
    public void setObject(String object) {
        this.object=object;
    }
    public String getObject() {
        return this.object;
    }
    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl=pictureUrl;
    }
    public String getPictureUrl() {
        return this.pictureUrl;
    }
    public void setFiles(String files) {
        this.files=files;
    }
    public String getFiles() {
        return this.files;
    }
    public void setVotingContent(String votingContent) {
        this.votingContent=votingContent;
    }
    public String getVotingContent() {
        return this.votingContent;
    }
    public void setPublisherName(String publisherName) {
        this.publisherName=publisherName;
    }
    public String getPublisherName() {
        return this.publisherName;
    }
    public void setPublisherId(String publisherId) {
        this.publisherId=publisherId;
    }
    public String getPublisherId() {
        return this.publisherId;
    }
    public void setPublishStatus(String publishStatus) {
        this.publishStatus=publishStatus;
    }
    public String getPublishStatus() {
        return this.publishStatus;
    }
    public void setVotingStatus(String votingStatus) {
        this.votingStatus=votingStatus;
    }
    public String getVotingStatus() {
        return this.votingStatus;
    }

    public void setPersonCount(int personCount) {
        this.personCount=personCount;
    }

    public int getPersonCount() {
        return personCount;
    }

    public Double getAreaSum() {
        return areaSum;
    }

    public void setAreaSum(Double areaSum) {
        this.areaSum = areaSum;
    }

    public void setCreateTime(String createTime) {
        this.createTime=createTime;
    }
    public String getCreateTime() {
        return this.createTime;
    }

    public void setPushLocation(String pushLocation) {
        this.pushLocation=pushLocation;
    }
    public String getPushLocation() {
        return this.pushLocation;
    }

    public Integer getBeginStatus() {
        return beginStatus;
    }

    public void setBeginStatus(Integer beginStatus) {
        this.beginStatus = beginStatus;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * The accessor names drop the field's "is" prefix, so under the JavaBeans naming rules the
     * property is seen as selfVoted.
     */
    public Boolean getSelfVoted() {
        return isSelfVoted;
    }

    public void setSelfVoted(Boolean selfVoted) {
        isSelfVoted = selfVoted;
    }

    public List<VoteContentBean> getVoteContentList() {
        return voteContentList;
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it are visible through
     * getVoteContentList.
     */
    public void setVoteContentList(List<VoteContentBean> voteContentList) {
        this.voteContentList = voteContentList;
    }
}
