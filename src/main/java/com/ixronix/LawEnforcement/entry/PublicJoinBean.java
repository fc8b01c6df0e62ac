/*
 * Holds one record of text values and an int state as a mutable, serializable bean in which each
 * field is written through its own setter and read back through its matching getter. No method
 * validates, converts or links any field to another, so the object is only as consistent as the
 * code that fills it. Unset String fields read null and the int field reads 0. Nothing is computed
 * here, and toString only joins the current values into one readable line.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so the JVM derives one from the
 * class structure, and adding, removing or retyping a field changes it and stops older serialized
 * copies from being read back.
 */
public class PublicJoinBean implements Serializable {
    private String answerTime;
    private String createTime;
    private String replyContent;
    private String replyName;
    private String suggContent;
    private String suggId;
    private String suggName;
    private String suggOrgId;
    private String suggPhone;
    private String suggPic;
    /**
     * suggState is the only primitive field, so it reads 0 when never set. suggStateValue beside
     * it is stored separately, and nothing here keeps the two in step.
     */
    private int suggState;
    private String suggStateValue;
    private String suggTitle;

    public String getAnswerTime() {
        return answerTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getReplyName() {
        return replyName;
    }

    public String getSuggContent() {
        return suggContent;
    }

    public String getSuggId() {
        return suggId;
    }

    public String getSuggName() {
        return suggName;
    }

    public String getSuggOrgId() {
        return suggOrgId;
    }

    public String getSuggPhone() {
        return suggPhone;
    }

    public String getSuggPic() {
        return suggPic;
    }

    /**
     * Returns the raw int, so a caller cannot tell an unset state from a state that was
     * deliberately set to 0.
     */
    public int getSuggState() {
        return suggState;
    }

    public String getSuggStateValue() {
        return suggStateValue;
    }

    public String getSuggTitle() {
        return suggTitle;
    }

    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }

    public void setSuggContent(String suggContent) {
        this.suggContent = suggContent;
    }

    public void setSuggId(String suggId) {
        this.suggId = suggId;
    }

    public void setSuggName(String suggName) {
        this.suggName = suggName;
    }

    public void setSuggOrgId(String suggOrgId) {
        this.suggOrgId = suggOrgId;
    }

    public void setSuggPhone(String suggPhone) {
        this.suggPhone = suggPhone;
    }

    public void setSuggPic(String suggPic) {
        this.suggPic = suggPic;
    }

    /**
     * Stores any int as given, with no range check, and leaves suggStateValue unchanged; callers
     * that change one must set the other themselves if the two are to agree.
     */
    public void setSuggState(int suggState) {
        this.suggState = suggState;
    }

    public void setSuggStateValue(String suggStateValue) {
        this.suggStateValue = suggStateValue;
    }

    public void setSuggTitle(String suggTitle) {
        this.suggTitle = suggTitle;
    }

    @Override
    public String toString() {
        // Each String field is wrapped in single quotes, so a null value prints as 'null', while
        // the int suggState prints bare, for example suggState=2.
        return "PublicJoinBean{" +
                "answerTime='" + answerTime + '\'' +
                ", createTime='" + createTime + '\'' +
                ", replyContent='" + replyContent + '\'' +
                ", replyName='" + replyName + '\'' +
                ", suggContent='" + suggContent + '\'' +
                ", suggId='" + suggId + '\'' +
                ", suggName='" + suggName + '\'' +
                ", suggOrgId='" + suggOrgId + '\'' +
                ", suggPhone='" + suggPhone + '\'' +
                ", suggPic='" + suggPic + '\'' +
                ", suggState=" + suggState +
                ", suggStateValue='" + suggStateValue + '\'' +
                ", suggTitle='" + suggTitle + '\'' +
                '}';
    }
}
