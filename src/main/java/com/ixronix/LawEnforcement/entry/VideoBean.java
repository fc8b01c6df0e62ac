/*
 * Plain serializable holder for one camera install point: its id, name, terminal number, snapshot
 * and stream addresses, a state, and the platform it comes through. Each field has a getter and a
 * setter and a line in toString for logging. Nothing is checked or converted; values are stored
 * and returned as given.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;

public class VideoBean implements Serializable {
    private String videoId;// 视频安装点位唯一标识
    private String videoName;// 视频安装名称
    private String videoNo;// 终端编号
    private String videoPic;// 摄像头快照地址
    /**
     * The int fields read 0 until their setter is called, so an unset state, platform type or URL
     * type cannot be told apart from a real 0.
     */
    private int videoState; // 视频安装点位状态
    private String videoUrl;// 视频地址
    private String platformNumber;// 视频中间平台的唯一编号
    private int platformType; // 平台类型
    private int urlType; // 视频地址类型

    public String getPlatformNumber() {
        return platformNumber;
    }

    public int getPlatformType() {
        return platformType;
    }

    public int getUrlType() {
        return urlType;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoNo() {
        return videoNo;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public int getVideoState() {
        return videoState;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setPlatformNumber(String platformNumber) {
        this.platformNumber = platformNumber;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public void setUrlType(int urlType) {
        this.urlType = urlType;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVideoNo(String videoNo) {
        this.videoNo = videoNo;
    }

    public void setVideoPic(String videoPic) {
        this.videoPic = videoPic;
    }

    public void setVideoState(int videoState) {
        this.videoState = videoState;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and int fields are printed bare, so a null
        // string shows as 'null' inside quotes.
        return "VideoBean{" +
                "videoId='" + videoId + '\'' +
                ", videoName='" + videoName + '\'' +
                ", videoNo='" + videoNo + '\'' +
                ", videoPic='" + videoPic + '\'' +
                ", videoState=" + videoState +
                ", videoUrl='" + videoUrl + '\'' +
                ", platformNumber='" + platformNumber + '\'' +
                ", platformType=" + platformType +
                ", urlType=" + urlType +
                '}';
    }
}
