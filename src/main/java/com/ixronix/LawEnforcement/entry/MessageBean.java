/*
 * Holds one notification record as a serializable bean: creation time, title, content, record id,
 * push type, read state and an OtherParam of extra values, each with plain accessors. Nothing here
 * parses times or checks codes.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;

public class MessageBean implements Serializable {
    private String createTime;
    private String infoContent;
    private String infoTitle;
    private int informRecordId;
    private int pushType;
    /**
     * Read state is a raw int defaulting to 0; the class gives no meaning to its values.
     */
    private int readState;

    public int getReadState() {
        return readState;
    }

    public void setReadState(int readState) {
        this.readState = readState;
    }

    /**
     * Held by reference and null until set; Java serialization of a MessageBean succeeds only if
     * this object is serializable.
     */
    private OtherParam recordOtherParam;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getInfoContent() {
        return infoContent;
    }

    public void setInfoContent(String infoContent) {
        this.infoContent = infoContent;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public int getInformRecordId() {
        return informRecordId;
    }

    public void setInformRecordId(int informRecordId) {
        this.informRecordId = informRecordId;
    }

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public OtherParam getRecordOtherParam() {
        return recordOtherParam;
    }

    public void setRecordOtherParam(OtherParam recordOtherParam) {
        this.recordOtherParam = recordOtherParam;
    }

    /**
     * Leaves readState out of the text; recordOtherParam prints through its own toString, or as
     * null when unset.
     */
    @Override
    public String toString() {
        return "MessageBean{" +
                "createTime='" + createTime + '\'' +
                ", infoContent='" + infoContent + '\'' +
                ", infoTitle='" + infoTitle + '\'' +
                ", informRecordId=" + informRecordId +
                ", pushType=" + pushType +
                ", recordOtherParam=" + recordOtherParam +
                '}';
    }
}
