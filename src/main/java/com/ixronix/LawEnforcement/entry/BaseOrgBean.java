/*
 * Holds one organization record as a plain mutable bean: a flat set of private fields, each read
 * and written only through its matching getter and setter, plus a toString that prints every
 * field. Nothing here validates, converts or links fields to one another, so each value is exactly
 * what a caller or a data binder last set. Numeric fields start at zero, and text fields and the
 * principal list start at null until set. The class is Serializable with no declared
 * serialVersionUID, so the JVM computes one from the class shape. Adding, removing or retyping a
 * field changes that value, and instances written before the change then fail to deserialize.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;
import java.util.List;

/**
 * 机构基础信息
 */
public class BaseOrgBean implements Serializable {

    /**
     * Region identifiers (cityId, countyId, provinceId, streetId) are ints, so an absent value
     * reads as 0 rather than null, and code cannot tell an unset id from an id of zero.
     */
    private int cityId;
    private String cityName;
    private int commentNum;
    private int countyId;
    /**
     * Every time-like field in this class is a raw String that nothing parses or orders, so any
     * comparison or date arithmetic must parse the text first.
     */
    private String createTime;
    private String manageName;
    private int manageType;
    private int operUserId;
    private String orgAddress;
    private int orgAttr;
    /**
     * orgId is a String here, while the check menu bean stores its orgId as an int, so a value
     * passed between the two needs an explicit conversion, such as Integer.parseInt, which throws
     * on non-numeric text.
     */
    private String orgId;
    /**
     * Latitude and longitude are doubles that default to 0.0, which is also a valid coordinate, so
     * a missing position looks the same as one at 0,0.
     */
    private double orgLatitude;
    private int orgLevel;
    private double orgLongitude;
    private String orgName;
    private String orgPic;
    /**
     * orgScore is text, score is a float and safeScore is an int; the three are stored
     * independently and nothing here keeps them consistent.
     */
    private String orgScore;
    private int orgState;
    private String orgTelephone;
    private int provinceId;
    private int readNum;
    private String regionName;
    private int settleIn;
    private int streetId;
    private String updateTime;
    private int safeScore;
    private int safeRank;
    private int safeType;
    private String licenceNumber;
    private String licenceTime;
    private String openTime;
    private String superviseTime;
    private String licenceStarTime;
    private String licenceEndTime;
    /**
     * The numbered start/end pairs (aiStartTime1/aiEndTime1, openStartTime1/openEndTime1,
     * openStartTime2/openEndTime2) are separate fields, and no code checks that a start precedes
     * its end or that both halves are set.
     */
    private String aiEndTime1;
    private String aiStartTime1;
    private int businessDistrict;
    /**
     * creditCode is kept as given, with no format or length check.
     */
    private String creditCode;
    private String districtName;
    /**
     * isVr is a String rather than a boolean, so callers compare its text, and null means it was
     * never set.
     */
    private String isVr;
    private int licenceState;
    private String openEndTime1;
    private String openEndTime2;
    private String openStartTime1;
    private String openStartTime2;
    private String userName;
    private int taskNum;
    private int taskCheckNum;
    private int onlineNum;
    private String siteRatio;
    /**
     * score is a float with about seven significant digits. For example, 92.35 is stored as the
     * nearest float: toString prints it as 92.35, but compared with the double 92.35 it is
     * unequal, because widening gives 92.3499984741211.
     */
    private float score;
    private int scoreGrade;
    private int scoreRank;
    /**
     * legalPhone and legalPerson are personal details, and toString includes both, so any logged
     * instance carries them.
     */
    private String legalPhone;
    private String legalPerson;
    private int closedownState;
    /**
     * isNew is an int rather than a boolean, so its accessor is getIsNew, and any int can be
     * stored, not just two states.
     */
    private int isNew;
    /**
     * Because of the underscore, the accessors are getStop_time and setStop_time, so binders that
     * match on field or accessor names expect the key stop_time.
     */
    private String stop_time;
    /**
     * Starts as null, not as an empty list, so callers must null-check before iterating.
     */
    private List<PrincipalListBean> principalList;

    public String getAiEndTime1() {
        return aiEndTime1;
    }

    public void setAiEndTime1(String aiEndTime1) {
        this.aiEndTime1 = aiEndTime1;
    }

    public String getAiStartTime1() {
        return aiStartTime1;
    }

    public void setAiStartTime1(String aiStartTime1) {
        this.aiStartTime1 = aiStartTime1;
    }

    public int getBusinessDistrict() {
        return businessDistrict;
    }

    public void setBusinessDistrict(int businessDistrict) {
        this.businessDistrict = businessDistrict;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getClosedownState() {
        return closedownState;
    }

    public void setClosedownState(int closedownState) {
        this.closedownState = closedownState;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getCountyId() {
        return countyId;
    }

    public void setCountyId(int countyId) {
        this.countyId = countyId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public String getIsVr() {
        return isVr;
    }

    public void setIsVr(String isVr) {
        this.isVr = isVr;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getLegalPhone() {
        return legalPhone;
    }

    public void setLegalPhone(String legalPhone) {
        this.legalPhone = legalPhone;
    }

    public String getLicenceEndTime() {
        return licenceEndTime;
    }

    public void setLicenceEndTime(String licenceEndTime) {
        this.licenceEndTime = licenceEndTime;
    }

    public String getLicenceNumber() {
        return licenceNumber;
    }

    public void setLicenceNumber(String licenceNumber) {
        this.licenceNumber = licenceNumber;
    }

    public String getLicenceStarTime() {
        return licenceStarTime;
    }

    public void setLicenceStarTime(String licenceStarTime) {
        this.licenceStarTime = licenceStarTime;
    }

    public int getLicenceState() {
        return licenceState;
    }

    public void setLicenceState(int licenceState) {
        this.licenceState = licenceState;
    }

    public String getLicenceTime() {
        return licenceTime;
    }

    public void setLicenceTime(String licenceTime) {
        this.licenceTime = licenceTime;
    }

    public String getManageName() {
        return manageName;
    }

    public void setManageName(String manageName) {
        this.manageName = manageName;
    }

    public int getManageType() {
        return manageType;
    }

    public void setManageType(int manageType) {
        this.manageType = manageType;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public String getOpenEndTime1() {
        return openEndTime1;
    }

    public void setOpenEndTime1(String openEndTime1) {
        this.openEndTime1 = openEndTime1;
    }

    public String getOpenEndTime2() {
        return openEndTime2;
    }

    public void setOpenEndTime2(String openEndTime2) {
        this.openEndTime2 = openEndTime2;
    }

    public String getOpenStartTime1() {
        return openStartTime1;
    }

    public void setOpenStartTime1(String openStartTime1) {
        this.openStartTime1 = openStartTime1;
    }

    public String getOpenStartTime2() {
        return openStartTime2;
    }

    public void setOpenStartTime2(String openStartTime2) {
        this.openStartTime2 = openStartTime2;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public int getOperUserId() {
        return operUserId;
    }

    public void setOperUserId(int operUserId) {
        this.operUserId = operUserId;
    }

    public String getOrgAddress() {
        return orgAddress;
    }

    public void setOrgAddress(String orgAddress) {
        this.orgAddress = orgAddress;
    }

    public int getOrgAttr() {
        return orgAttr;
    }

    public void setOrgAttr(int orgAttr) {
        this.orgAttr = orgAttr;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public double getOrgLatitude() {
        // Returns the stored double unchanged; 0.0 may mean unset, as noted on the field.
        return orgLatitude;
    }

    public void setOrgLatitude(double orgLatitude) {
        this.orgLatitude = orgLatitude;
    }

    public int getOrgLevel() {
        return orgLevel;
    }

    public void setOrgLevel(int orgLevel) {
        this.orgLevel = orgLevel;
    }

    public double getOrgLongitude() {
        return orgLongitude;
    }

    public void setOrgLongitude(double orgLongitude) {
        this.orgLongitude = orgLongitude;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgPic() {
        return orgPic;
    }

    public void setOrgPic(String orgPic) {
        this.orgPic = orgPic;
    }

    public String getOrgScore() {
        return orgScore;
    }

    public void setOrgScore(String orgScore) {
        this.orgScore = orgScore;
    }

    public int getOrgState() {
        return orgState;
    }

    public void setOrgState(int orgState) {
        this.orgState = orgState;
    }

    public String getOrgTelephone() {
        return orgTelephone;
    }

    public void setOrgTelephone(String orgTelephone) {
        this.orgTelephone = orgTelephone;
    }

    public List<PrincipalListBean> getPrincipalList() {
        // Returns the stored list itself, so adding or removing entries through the result changes
        // this bean's list.
        return principalList;
    }

    public void setPrincipalList(List<PrincipalListBean> principalList) {
        // Keeps the caller's list reference without copying, so later changes the caller makes to
        // that list show up here too, and passing null clears it.
        this.principalList = principalList;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public int getSafeRank() {
        return safeRank;
    }

    public void setSafeRank(int safeRank) {
        this.safeRank = safeRank;
    }

    public int getSafeScore() {
        return safeScore;
    }

    public void setSafeScore(int safeScore) {
        this.safeScore = safeScore;
    }

    public int getSafeType() {
        return safeType;
    }

    public void setSafeType(int safeType) {
        this.safeType = safeType;
    }

    public float getScore() {
        // Returns the float as stored; widening it to double does not restore the decimal value
        // that was set.
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public int getScoreGrade() {
        return scoreGrade;
    }

    public void setScoreGrade(int scoreGrade) {
        this.scoreGrade = scoreGrade;
    }

    public int getScoreRank() {
        return scoreRank;
    }

    public void setScoreRank(int scoreRank) {
        this.scoreRank = scoreRank;
    }

    public int getSettleIn() {
        return settleIn;
    }

    public void setSettleIn(int settleIn) {
        this.settleIn = settleIn;
    }

    public String getSiteRatio() {
        return siteRatio;
    }

    public void setSiteRatio(String siteRatio) {
        this.siteRatio = siteRatio;
    }

    public String getStop_time() {
        // Returns the raw text, which is null until set.
        return stop_time;
    }

    public void setStop_time(String stop_time) {
        this.stop_time = stop_time;
    }

    public int getStreetId() {
        return streetId;
    }

    public void setStreetId(int streetId) {
        this.streetId = streetId;
    }

    public String getSuperviseTime() {
        return superviseTime;
    }

    public void setSuperviseTime(String superviseTime) {
        this.superviseTime = superviseTime;
    }

    public int getTaskCheckNum() {
        return taskCheckNum;
    }

    public void setTaskCheckNum(int taskCheckNum) {
        this.taskCheckNum = taskCheckNum;
    }

    public int getTaskNum() {
        return taskNum;
    }

    public void setTaskNum(int taskNum) {
        this.taskNum = taskNum;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        // Concatenates every field in declaration order, with single quotes around String values.
        // A null String prints inside the quotes, so an unset cityName gives cityName='null'.
        // principalList is rendered through List.toString, which calls each element's own
        // toString, and a null list prints as principalList=null. A new field appears here only if
        // it is added by hand.
        return "BaseOrgBean{" +
                "cityId=" + cityId +
                ", cityName='" + cityName + '\'' +
                ", commentNum=" + commentNum +
                ", countyId=" + countyId +
                ", createTime='" + createTime + '\'' +
                ", manageName='" + manageName + '\'' +
                ", manageType=" + manageType +
                ", operUserId=" + operUserId +
                ", orgAddress='" + orgAddress + '\'' +
                ", orgAttr=" + orgAttr +
                ", orgId='" + orgId + '\'' +
                ", orgLatitude=" + orgLatitude +
                ", orgLevel=" + orgLevel +
                ", orgLongitude=" + orgLongitude +
                ", orgName='" + orgName + '\'' +
                ", orgPic='" + orgPic + '\'' +
                ", orgScore='" + orgScore + '\'' +
                ", orgState=" + orgState +
                ", orgTelephone='" + orgTelephone + '\'' +
                ", provinceId=" + provinceId +
                ", readNum=" + readNum +
                ", regionName='" + regionName + '\'' +
                ", settleIn=" + settleIn +
                ", streetId=" + streetId +
                ", updateTime='" + updateTime + '\'' +
                ", safeScore=" + safeScore +
                ", safeRank=" + safeRank +
                ", safeType=" + safeType +
                ", licenceNumber='" + licenceNumber + '\'' +
                ", licenceTime='" + licenceTime + '\'' +
                ", openTime='" + openTime + '\'' +
                ", superviseTime='" + superviseTime + '\'' +
                ", licenceStarTime='" + licenceStarTime + '\'' +
                ", licenceEndTime='" + licenceEndTime + '\'' +
                ", aiEndTime1='" + aiEndTime1 + '\'' +
                ", aiStartTime1='" + aiStartTime1 + '\'' +
                ", businessDistrict=" + businessDistrict +
                ", creditCode='" + creditCode + '\'' +
                ", districtName='" + districtName + '\'' +
                ", isVr='" + isVr + '\'' +
                ", licenceState=" + licenceState +
                ", openEndTime1='" + openEndTime1 + '\'' +
                ", openEndTime2='" + openEndTime2 + '\'' +
                ", openStartTime1='" + openStartTime1 + '\'' +
                ", openStartTime2='" + openStartTime2 + '\'' +
                ", userName='" + userName + '\'' +
                ", taskNum=" + taskNum +
                ", taskCheckNum=" + taskCheckNum +
                ", onlineNum=" + onlineNum +
                ", siteRatio='" + siteRatio + '\'' +
                ", score=" + score +
                ", scoreGrade=" + scoreGrade +
                ", scoreRank=" + scoreRank +
                ", legalPhone='" + legalPhone + '\'' +
                ", legalPerson='" + legalPerson + '\'' +
                ", closedownState=" + closedownState +
                ", isNew=" + isNew +
                ", stop_time='" + stop_time + '\'' +
                ", principalList=" + principalList +
                '}';
    }
}
