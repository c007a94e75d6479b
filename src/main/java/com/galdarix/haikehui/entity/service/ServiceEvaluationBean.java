/*
 * Carries one service evaluation: its creation time, description text and a list of label names,
 * each stored and returned unchanged.
 */
package com.galdarix.haikehui.entity.service;

import java.util.List;

public class ServiceEvaluationBean {

    private String createTime;
    private String evaluationDescription;
    /**
     * The getter hands back this same list object, so changes a caller makes to it show up in the
     * bean; it is null until set.
     */
    private List<String> labelsName;



    public List<String> getLabelsName() {
        return labelsName;
    }

    public void setLabelsName(List<String> labelsName) {
        this.labelsName = labelsName;
    }

    public String getEvaluationDescription() {
        return evaluationDescription;
    }

    public void setEvaluationDescription(String evaluationDescription) {
        this.evaluationDescription = evaluationDescription;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }


}
