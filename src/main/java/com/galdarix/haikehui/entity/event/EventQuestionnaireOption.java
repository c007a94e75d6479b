/*
 * Holds one option of a questionnaire entry: its id, text, owning vote id, photo, comment and sort
 * position, plus a local checked flag. All fields are plain values set and read through accessors
 * without checks.
 */
package com.galdarix.haikehui.entity.event;

public class EventQuestionnaireOption {

    private String  id;
    private String  voteOption;
    private String  voteId;
    private String  votePhoto;
    private String  voteComment;
    /**
     * seq is an Integer, so it reads as null when no position was set.
     */
    private Integer seq;

    /**
     * Starts false and changes only through setChecked; nothing else in the class reads or sets
     * it.
     */
    private boolean isChecked;

    public void setId(String idX) {
        this.id = idX;
    }

    public String getId() {
        return id;
    }

    public void setVoteOption(String voteOptionX) {
        this.voteOption = voteOptionX;
    }

    public String getVoteOption() {
        return voteOption;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    public String getVoteId() {
        return voteId;
    }

    public void setVotePhoto(String votePhotoX) {
        this.votePhoto = votePhotoX;
    }

    public String getVotePhoto() {
        return votePhoto;
    }

    public void setVoteComment(String voteCommentX) {
        this.voteComment = voteCommentX;
    }

    public String getVoteComment() {
        return voteComment;
    }

    public Integer getSeq() {
        return seq;
    }

    public void setSeq(Integer seq) {
        this.seq = seq;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
