/*
 * Gathers thirty-three named lookup lists, each a List of DistInfoBean, into one serializable
 * object so that every code table (states, types, levels, brands and so on) travels together. Each
 * list has its own getter and setter, which read or replace the field directly. The class holds no
 * logic: it does not fill, sort or check any list, and a list that was never set stays null.
 * toString prints every list in declaration order, so the whole set can be logged at once.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization succeeds only if every non-null list and each DistInfoBean inside it is
 * itself serializable; implementing Serializable on this class does not guarantee that for the
 * contents.
 */
public class AllDistBean implements Serializable {
    /**
     * This is a separate field from taskstate below, even though both carry the same comment, so
     * setting one never fills the other.
     */
    private List<DistInfoBean> dealstate;  //处理状态
    private List<DistInfoBean> belongindustry;  //所属行业
    private List<DistInfoBean> expertField;  //专家领域
    private List<DistInfoBean> resistantlevel;  //风险等级
    private List<DistInfoBean> menutype;  //菜单类型
    /**
     * The numeric codes in the comment describe the entries of this list; the bean stores whatever
     * entries it is given and does not check them against 1 to 5. Bean property names follow the
     * getter and setter names, so this property is equiSystem with a capital S, while most others
     * are all lower case.
     */
    private List<DistInfoBean> equiSystem;  //1监测设备 2采控设备 3数采终端 4数采仪 5巡检终端
    private List<DistInfoBean> orgcategory;  //类型
    private List<DistInfoBean> autostart;  //是否自启动
    private List<DistInfoBean> orgproperty;  //行政等级
    private List<DistInfoBean> informationtype;  //信息类型
    private List<DistInfoBean> earltype;  //预警类型
    private List<DistInfoBean> videobrand;  //视频厂家
    private List<DistInfoBean> hazardclass;  //危化分类
    private List<DistInfoBean> warningstate;  //预警状态
    private List<DistInfoBean> buildpictype;  //建筑物图集
    private List<DistInfoBean> videostate;  //视频状态
    private List<DistInfoBean> structgrade;  //结构等级
    private List<DistInfoBean> buildtype;  //建筑物分类
    private List<DistInfoBean> violationtype;  //违章类型
    private List<DistInfoBean> commonstate;  //启用状态
    private List<DistInfoBean> warninglevel;  //预警级别
    private List<DistInfoBean> stattoge;  //是否设置统计图
    private List<DistInfoBean> pollingtype;  //任务类型
    /**
     * These codes run 1 to 4 on a different scale from equiSystem's 1 to 5. The same number
     * carries a different label in the two lists; for example, code 4 is listed differently here
     * than in equiSystem.
     */
    private List<DistInfoBean> systype;  //1监测 2采控 3数采 4巡检机器人
    private List<DistInfoBean> dealresult;  //处理结果
    /**
     * Per the comment, the codes here start at 0 while the other coded lists start at 1, so 0 is a
     * real entry in this list rather than an unset value.
     */
    private List<DistInfoBean> fireStationType;  //气站类型 0输入站 1输出站
    private List<DistInfoBean> orgstate;  //运营状态
    private List<DistInfoBean> equistate;  //设施运营状态
    /**
     * handletype and handlemodel share codes 1 and 2 with the same labels but differ from code 3
     * onward, so code 3 means a different thing in each list.
     */
    private List<DistInfoBean> handletype;  //处理类型 1到场 2驻点 3 处理 4规整 5归档
    private List<DistInfoBean> handlemodel;  //处理方式 1到场 2驻点 3远程
    /**
     * Only the three codes in the comment are documented; the bean itself accepts a list with any
     * entries.
     */
    private List<DistInfoBean> usertype;  //角色类型 1群众 2民警 3专家
    private List<DistInfoBean> taskstate;  //处理状态
    private List<DistInfoBean> tasktype;  //类型 1 组织 2 危险源

    /**
     * Each getter returns the stored list itself, not a copy, so a caller that adds or removes
     * entries changes the list this bean holds. Until the matching setter runs, the result is
     * null.
     */
    public List<DistInfoBean> getAutostart() {
        return autostart;
    }

    public List<DistInfoBean> getBelongindustry() {
        return belongindustry;
    }

    public List<DistInfoBean> getBuildpictype() {
        return buildpictype;
    }

    public List<DistInfoBean> getBuildtype() {
        return buildtype;
    }

    public List<DistInfoBean> getCommonstate() {
        return commonstate;
    }

    public List<DistInfoBean> getDealresult() {
        return dealresult;
    }

    public List<DistInfoBean> getDealstate() {
        return dealstate;
    }

    public List<DistInfoBean> getEarltype() {
        return earltype;
    }

    public List<DistInfoBean> getEquiSystem() {
        return equiSystem;
    }

    public List<DistInfoBean> getEquistate() {
        return equistate;
    }

    public List<DistInfoBean> getExpertField() {
        return expertField;
    }

    /**
     * getFireStationType and getExpertField are camel case like getEquiSystem, so matching
     * properties by name depends on these exact spellings.
     */
    public List<DistInfoBean> getFireStationType() {
        return fireStationType;
    }

    public List<DistInfoBean> getHandlemodel() {
        return handlemodel;
    }

    public List<DistInfoBean> getHandletype() {
        return handletype;
    }

    public List<DistInfoBean> getHazardclass() {
        return hazardclass;
    }

    public List<DistInfoBean> getInformationtype() {
        return informationtype;
    }

    public List<DistInfoBean> getMenutype() {
        return menutype;
    }

    public List<DistInfoBean> getOrgcategory() {
        return orgcategory;
    }

    public List<DistInfoBean> getOrgproperty() {
        return orgproperty;
    }

    public List<DistInfoBean> getOrgstate() {
        return orgstate;
    }

    public List<DistInfoBean> getPollingtype() {
        return pollingtype;
    }

    public List<DistInfoBean> getResistantlevel() {
        return resistantlevel;
    }

    public List<DistInfoBean> getStattoge() {
        return stattoge;
    }

    public List<DistInfoBean> getStructgrade() {
        return structgrade;
    }

    public List<DistInfoBean> getSystype() {
        return systype;
    }

    public List<DistInfoBean> getTaskstate() {
        return taskstate;
    }

    public List<DistInfoBean> getTasktype() {
        return tasktype;
    }

    public List<DistInfoBean> getUsertype() {
        return usertype;
    }

    public List<DistInfoBean> getVideobrand() {
        return videobrand;
    }

    public List<DistInfoBean> getVideostate() {
        return videostate;
    }

    public List<DistInfoBean> getViolationtype() {
        return violationtype;
    }

    /**
     * getWarninglevel and getWarningstate return two independent lists; the bean keeps no link
     * between a level and a state.
     */
    public List<DistInfoBean> getWarninglevel() {
        return warninglevel;
    }

    public List<DistInfoBean> getWarningstate() {
        return warningstate;
    }

    /**
     * Each setter keeps the passed reference as is, including null. Later changes to the caller's
     * list are visible through the getter, and passing null clears the field.
     */
    public void setAutostart(List<DistInfoBean> autostart) {
        this.autostart = autostart;
    }

    public void setBelongindustry(List<DistInfoBean> belongindustry) {
        this.belongindustry = belongindustry;
    }

    public void setBuildpictype(List<DistInfoBean> buildpictype) {
        this.buildpictype = buildpictype;
    }

    public void setBuildtype(List<DistInfoBean> buildtype) {
        this.buildtype = buildtype;
    }

    public void setCommonstate(List<DistInfoBean> commonstate) {
        this.commonstate = commonstate;
    }

    public void setDealresult(List<DistInfoBean> dealresult) {
        this.dealresult = dealresult;
    }

    public void setDealstate(List<DistInfoBean> dealstate) {
        this.dealstate = dealstate;
    }

    public void setEarltype(List<DistInfoBean> earltype) {
        this.earltype = earltype;
    }

    public void setEquiSystem(List<DistInfoBean> equiSystem) {
        this.equiSystem = equiSystem;
    }

    public void setEquistate(List<DistInfoBean> equistate) {
        this.equistate = equistate;
    }

    public void setExpertField(List<DistInfoBean> expertField) {
        this.expertField = expertField;
    }

    public void setFireStationType(List<DistInfoBean> fireStationType) {
        this.fireStationType = fireStationType;
    }

    public void setHandlemodel(List<DistInfoBean> handlemodel) {
        this.handlemodel = handlemodel;
    }

    public void setHandletype(List<DistInfoBean> handletype) {
        this.handletype = handletype;
    }

    public void setHazardclass(List<DistInfoBean> hazardclass) {
        this.hazardclass = hazardclass;
    }

    public void setInformationtype(List<DistInfoBean> informationtype) {
        this.informationtype = informationtype;
    }

    public void setMenutype(List<DistInfoBean> menutype) {
        this.menutype = menutype;
    }

    public void setOrgcategory(List<DistInfoBean> orgcategory) {
        this.orgcategory = orgcategory;
    }

    public void setOrgproperty(List<DistInfoBean> orgproperty) {
        this.orgproperty = orgproperty;
    }

    public void setOrgstate(List<DistInfoBean> orgstate) {
        this.orgstate = orgstate;
    }

    public void setPollingtype(List<DistInfoBean> pollingtype) {
        this.pollingtype = pollingtype;
    }

    public void setResistantlevel(List<DistInfoBean> resistantlevel) {
        this.resistantlevel = resistantlevel;
    }

    public void setStattoge(List<DistInfoBean> stattoge) {
        this.stattoge = stattoge;
    }

    public void setStructgrade(List<DistInfoBean> structgrade) {
        this.structgrade = structgrade;
    }

    public void setSystype(List<DistInfoBean> systype) {
        this.systype = systype;
    }

    public void setTaskstate(List<DistInfoBean> taskstate) {
        this.taskstate = taskstate;
    }

    public void setTasktype(List<DistInfoBean> tasktype) {
        this.tasktype = tasktype;
    }

    public void setUsertype(List<DistInfoBean> usertype) {
        this.usertype = usertype;
    }

    public void setVideobrand(List<DistInfoBean> videobrand) {
        this.videobrand = videobrand;
    }

    public void setVideostate(List<DistInfoBean> videostate) {
        this.videostate = videostate;
    }

    public void setViolationtype(List<DistInfoBean> violationtype) {
        this.violationtype = violationtype;
    }

    public void setWarninglevel(List<DistInfoBean> warninglevel) {
        this.warninglevel = warninglevel;
    }

    public void setWarningstate(List<DistInfoBean> warningstate) {
        this.warningstate = warningstate;
    }

    @Override
    public String toString() {
        // String concatenation prints an unset list as null. A set list prints through its own
        // toString, which for standard List implementations calls each DistInfoBean's toString in
        // turn.
        return "AllDistBean{" +
                "dealstate=" + dealstate +
                ", belongindustry=" + belongindustry +
                ", expertField=" + expertField +
                ", resistantlevel=" + resistantlevel +
                ", menutype=" + menutype +
                ", equiSystem=" + equiSystem +
                ", orgcategory=" + orgcategory +
                ", autostart=" + autostart +
                ", orgproperty=" + orgproperty +
                ", informationtype=" + informationtype +
                ", earltype=" + earltype +
                ", videobrand=" + videobrand +
                ", hazardclass=" + hazardclass +
                ", warningstate=" + warningstate +
                ", buildpictype=" + buildpictype +
                ", videostate=" + videostate +
                ", structgrade=" + structgrade +
                ", buildtype=" + buildtype +
                ", violationtype=" + violationtype +
                ", commonstate=" + commonstate +
                ", warninglevel=" + warninglevel +
                ", stattoge=" + stattoge +
                ", pollingtype=" + pollingtype +
                ", systype=" + systype +
                ", dealresult=" + dealresult +
                ", fireStationType=" + fireStationType +
                ", orgstate=" + orgstate +
                ", equistate=" + equistate +
                ", handletype=" + handletype +
                ", handlemodel=" + handlemodel +
                ", usertype=" + usertype +
                ", taskstate=" + taskstate +
                ", tasktype=" + tasktype +
                '}';
    }
}
