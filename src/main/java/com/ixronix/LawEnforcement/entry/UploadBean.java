/*
 * Pairs a file size and a URL as two strings in a mutable Serializable value. fileSize is text, so
 * arithmetic on it needs parsing first, and both fields read as null until set.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;

public class UploadBean implements Serializable {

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
        return "UploadBean{" +
                "fileSize='" + fileSize + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
