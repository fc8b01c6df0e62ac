/*
 * Holds five strings (chgBeforeTime, handleModel, handleOpinions, resultDesc and handleVideo) as a
 * mutable Serializable value whose accessors store and return each field unchanged, with nothing
 * checked, parsed or derived.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;

public class TaskSubmitBean implements Serializable {
    private String chgBeforeTime;
    /**
     * handleModel is a String here, while TrackInfoBean keeps its handleModel as an int, so moving
     * a value between the two needs an explicit conversion.
     */
    private String handleModel;
    private String handleOpinions;
    private String resultDesc;
    private String handleVideo;

    public String getChgBeforeTime() {
        return chgBeforeTime;
    }

    public String getHandleModel() {
        return handleModel;
    }

    public String getHandleOpinions() {
        return handleOpinions;
    }

    public String getHandleVideo() {
        return handleVideo;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setChgBeforeTime(String chgBeforeTime) {
        this.chgBeforeTime = chgBeforeTime;
    }

    public void setHandleModel(String handleModel) {
        this.handleModel = handleModel;
    }

    public void setHandleOpinions(String handleOpinions) {
        this.handleOpinions = handleOpinions;
    }

    public void setHandleVideo(String handleVideo) {
        this.handleVideo = handleVideo;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    @Override
    public String toString() {
        // handleModel is printed without surrounding quotes, unlike the other fields, and any
        // field left unset prints as null.
        return "TaskSubmitBean{" +
                "chgBeforeTime='" + chgBeforeTime + '\'' +
                ", handleModel=" + handleModel +
                ", handleOpinions='" + handleOpinions + '\'' +
                ", resultDesc='" + resultDesc + '\'' +
                ", handleVideo='" + handleVideo + '\'' +
                '}';
    }
}
