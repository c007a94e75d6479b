/*
 * Holds a summary of evaluations: a Float score, an Integer count of people and a list of photo
 * strings. The boxed types let each value read as null when unset, and the list is stored and
 * returned as given.
 */
package com.galdarix.haikehui.entity.home;

import java.util.List;

public class ServiceEvaluationBean {

    private Float        scores;
    private Integer      countPeople;
    private List<String> photos;

    public Float getScores() {
        return scores;
    }

    public void setScores(Float scores) {
        this.scores = scores;
    }

    public Integer getCountPeople() {
        return countPeople;
    }

    public void setCountPeople(Integer countPeople) {
        this.countPeople = countPeople;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

}
