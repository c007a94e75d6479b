/*
 * Holds one community evaluation entry as plain mutable fields, each with a setter and getter and
 * no validation or logic of its own. Times and the photo are kept as strings exactly as set, so
 * any parsing or formatting is left to the caller.
 */
package com.galdarix.haikehui.entity.service;

public class CommunityEvaluateStatusBean {

    /**
     * Boxed, so it stays null until set rather than defaulting to zero; callers that unbox it must
     * check for null first.
     */
    private Integer evaluationGrade;
    private String evaluationDescription;
    private String createTime;
    private String estateName;
    private String userName;
    private String photo;
    /**
     * Primitive, so it reads false until set, unlike the other fields, which start as null.
     */
    private boolean type;

    public void setEvaluationGrade(Integer evaluationGrade) {
        this.evaluationGrade = evaluationGrade;
    }

    public Integer getEvaluationGrade() {
        return evaluationGrade;
    }

    public void setEvaluationDescription(String evaluationDescription) {
        this.evaluationDescription = evaluationDescription;
    }

    public String getEvaluationDescription() {
        return evaluationDescription;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public String getEstateName() {
        return estateName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPhoto() {
        return photo;
    }

    public void setType(boolean type) {
        this.type = type;
    }

    public boolean getType() {
        return type;
    }

}
