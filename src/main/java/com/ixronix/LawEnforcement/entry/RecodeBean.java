/*
 * Holds one record of text fields plus a latitude and longitude pair, as a mutable, serializable
 * bean. Its setters store values unchecked and its getters return them unchanged. toString renders
 * all seven fields on one line.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;

public class RecodeBean implements Serializable {

    private String createTime;
    private String orgAddress;
    private String orgId;
    /**
     * Latitude and longitude are doubles that start at 0.0, so an instance whose coordinates were
     * never set reads as the point 0.0, 0.0 rather than failing. No check keeps latitude within
     * -90 to 90 or longitude within -180 to 180.
     */
    private double orgLatitude;
    private double orgLongitude;
    private String orgName;
    private String taskId;

    public String getCreateTime() {
        return createTime;
    }

    public String getOrgAddress() {
        return orgAddress;
    }

    public String getOrgId() {
        return orgId;
    }

    public double getOrgLatitude() {
        return orgLatitude;
    }

    public double getOrgLongitude() {
        return orgLongitude;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setOrgAddress(String orgAddress) {
        this.orgAddress = orgAddress;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgLatitude(double orgLatitude) {
        this.orgLatitude = orgLatitude;
    }

    public void setOrgLongitude(double orgLongitude) {
        this.orgLongitude = orgLongitude;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public String toString() {
        // Coordinates print bare through Double.toString, so 30.5 shows as 30.5 and 120 shows as
        // 120.0.
        return "RecodeBean{" +
                "createTime='" + createTime + '\'' +
                ", orgAddress='" + orgAddress + '\'' +
                ", orgId='" + orgId + '\'' +
                ", orgLatitude=" + orgLatitude +
                ", orgLongitude=" + orgLongitude +
                ", orgName='" + orgName + '\'' +
                ", taskId='" + taskId + '\'' +
                '}';
    }
}
