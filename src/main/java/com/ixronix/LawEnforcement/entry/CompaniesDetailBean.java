/*
 * Holds the detail record of one organization as a mutable bean: licence, contact, location, score
 * and inspection-count values, plus two nested lists for pictures and inspectors. Every field has
 * a plain getter and setter with no validation or derived logic, so callers fill it through
 * setters or reflection-based mapping and read the values back unchanged. It implements
 * Serializable so a whole record, including its lists, can be written through Java serialization,
 * which only succeeds when the list implementations and their elements are themselves
 * serializable.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;
import java.util.List;

/**
 * All values start at Java defaults: int and double fields are 0, and String and List fields are
 * null until set, so readers must handle null text and null lists.
 */
public class CompaniesDetailBean implements Serializable {
    private String licenceNumber;
    /**
     * Kept as a raw int; no state values are defined or checked in this class.
     */
    private int licenceState;
    /**
     * Dates and times in this class are plain strings and are never parsed, so whatever format a
     * caller stores is returned as is.
     */
    private String licenceTime;
    private String manageName;
    /**
     * A plain int count, stored as given and never incremented here.
     */
    private int onlineNum;
    private String openTime;
    private String orgAddress;
    private String orgId;
    private String orgName;
    private String orgPic;
    /**
     * The score is stored as text while safeScore is an int; neither is computed from the other.
     */
    private String orgScore;
    private String orgTelephone;
    /**
     * safeRank, safeScore and safeType are raw ints defaulting to 0; no ranking or scoring happens
     * in this class.
     */
    private int safeRank;
    private int safeScore;
    private int safeType;
    private String siteRatio;
    private String superviseTime;
    private String legalPhone;
    private String legalPerson;
    // 检查次数
    private int healThyNumber;
    // 合格次数
    private int passNumber;
    // 不合格次数
    private int noPassNumber;
    // 合格率
    private String passPercent;
    // 检查人
    private String userName;
    /**
     * isNew is the only field that toString leaves out, so it never appears in that text.
     */
    private int isNew;
    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    // 图片
    private List<OrgPicListBean> orgPicList;
    // 检查人
    private List<ShopUserListBean> userList;

    /**
     * Coordinates default to 0.0 when never set, which looks the same as a real zero, and no range
     * check is applied.
     */
    private double orgLatitude;
    private double orgLongitude;

    public double getOrgLatitude() {
        return orgLatitude;
    }

    public void setOrgLatitude(double orgLatitude) {
        this.orgLatitude = orgLatitude;
    }

    public double getOrgLongitude() {
        return orgLongitude;
    }

    public void setOrgLongitude(double orgLongitude) {
        this.orgLongitude = orgLongitude;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getHealThyNumber() {
        return healThyNumber;
    }

    public void setHealThyNumber(int healThyNumber) {
        this.healThyNumber = healThyNumber;
    }

    public int getPassNumber() {
        return passNumber;
    }

    public void setPassNumber(int passNumber) {
        this.passNumber = passNumber;
    }

    public int getNoPassNumber() {
        return noPassNumber;
    }

    public void setNoPassNumber(int noPassNumber) {
        this.noPassNumber = noPassNumber;
    }

    /**
     * passNumber, noPassNumber and healThyNumber are set independently, and nothing here keeps
     * passNumber + noPassNumber equal to healThyNumber. passPercent is a separate string rather
     * than a value computed from them, so setting counts of 8 and 2 out of 10 leaves passPercent
     * unchanged.
     */
    public String getPassPercent() {
        return passPercent;
    }

    public void setPassPercent(String passPercent) {
        this.passPercent = passPercent;
    }

    public String getLicenceNumber() {
        return licenceNumber;
    }

    public void setLicenceNumber(String licenceNumber) {
        this.licenceNumber = licenceNumber;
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

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getOrgAddress() {
        return orgAddress;
    }

    public void setOrgAddress(String orgAddress) {
        this.orgAddress = orgAddress;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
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

    public String getOrgTelephone() {
        return orgTelephone;
    }

    public void setOrgTelephone(String orgTelephone) {
        this.orgTelephone = orgTelephone;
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

    public String getSiteRatio() {
        return siteRatio;
    }

    public void setSiteRatio(String siteRatio) {
        this.siteRatio = siteRatio;
    }

    public String getSuperviseTime() {
        return superviseTime;
    }

    public void setSuperviseTime(String superviseTime) {
        this.superviseTime = superviseTime;
    }

    public String getLegalPhone() {
        return legalPhone;
    }

    public void setLegalPhone(String legalPhone) {
        this.legalPhone = legalPhone;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it show up
     * in this bean.
     */
    public List<OrgPicListBean> getOrgPicList() {
        return orgPicList;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list are visible here.
     */
    public void setOrgPicList(List<OrgPicListBean> orgPicList) {
        this.orgPicList = orgPicList;
    }

    /**
     * Same by-reference sharing as the picture list: a caller can add inspectors through the
     * returned list.
     */
    public List<ShopUserListBean> getUserList() {
        return userList;
    }

    public void setUserList(List<ShopUserListBean> userList) {
        this.userList = userList;
    }

    /**
     * Builds a one-line description of every field except isNew. The two lists are rendered
     * through their own toString, so their elements' output appears nested inside, and unset
     * fields print as null.
     */
    @Override
    public String toString() {
        return "CompaniesDetailBean{" +
                "licenceNumber='" + licenceNumber + '\'' +
                ", licenceState=" + licenceState +
                ", licenceTime='" + licenceTime + '\'' +
                ", manageName='" + manageName + '\'' +
                ", onlineNum=" + onlineNum +
                ", openTime='" + openTime + '\'' +
                ", orgAddress='" + orgAddress + '\'' +
                ", orgId='" + orgId + '\'' +
                ", orgLatitude=" + orgLatitude +
                ", orgLongitude=" + orgLongitude +
                ", orgName='" + orgName + '\'' +
                ", orgPic='" + orgPic + '\'' +
                ", orgScore='" + orgScore + '\'' +
                ", orgTelephone='" + orgTelephone + '\'' +
                ", safeRank=" + safeRank +
                ", safeScore=" + safeScore +
                ", safeType=" + safeType +
                ", siteRatio='" + siteRatio + '\'' +
                ", superviseTime='" + superviseTime + '\'' +
                ", orgPicList=" + orgPicList +
                ", legalPhone='" + legalPhone + '\'' +
                ", legalPerson='" + legalPerson + '\'' +
                ", userName='" + userName + '\'' +
                ", userList=" + userList +
                ", healThyNumber=" + healThyNumber +
                ", passNumber=" + passNumber +
                ", noPassNumber=" + noPassNumber +
                ", passPercent='" + passPercent + '\'' +
                '}';
    }
}
