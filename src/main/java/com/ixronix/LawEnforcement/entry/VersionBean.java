/*
 * Holds one version entry as a mutable Serializable value: a download URL, an id, an isForce int,
 * update notes, a version string, a creation time and a delete flag, each accessor storing or
 * returning its field unchanged. UrlBean, a non-static inner class, pairs a file size and a URL
 * the same way UploadBean does.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;

public class VersionBean implements Serializable {
    private String apkUrl;
    private int id;
    /**
     * isForce is an int, not a boolean, and nothing here maps its values to true or false; it
     * reads 0 until set.
     */
    private int isForce;
    private String updateContent;
    /**
     * versionNumber is a String, so comparing with String.compareTo orders "1.10" before "1.9"; a
     * numeric comparison needs splitting and parsing each part.
     */
    private String versionNumber;
    private String createTime;
    private String delFlag;

    public String getApkUrl() {
        return apkUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public int getId() {
        return id;
    }

    public int getIsForce() {
        return isForce;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    @Override
    public String toString() {
        // apkUrl is printed without quotes, unlike the other string fields.
        return "VersionBean{"
                + "apkUrl="
                + apkUrl
                + ", id="
                + id
                + ", isForce="
                + isForce
                + ", updateContent='"
                + updateContent
                + '\''
                + ", versionNumber='"
                + versionNumber
                + '\''
                + ", createTime='"
                + createTime
                + '\''
                + ", delFlag='"
                + delFlag
                + '\''
                + '}';
    }

    /**
     * As a non-static inner class, each UrlBean is bound to an enclosing VersionBean and must be
     * created as version.new UrlBean(). Serializing a UrlBean also serializes that VersionBean.
     */
    public class UrlBean implements Serializable {

        private String fileSize;
        private String url;

        public String getFileSize() {
            return fileSize;
        }

        public void setFileSize(String fileSize) {
            this.fileSize = fileSize;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return "UrlBean{"
                    + "fileSize='"
                    + fileSize
                    + '\''
                    + ", url='"
                    + url
                    + '\''
                    + '}';
        }
    }
}
