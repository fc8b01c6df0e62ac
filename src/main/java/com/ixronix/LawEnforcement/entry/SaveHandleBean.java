/*
 * Holds one supervision task record, with its check results and handling details, as plain mutable
 * fields and no logic beyond storing them. Each value goes in through a setter and comes back out
 * of the matching getter unchanged; nothing is checked, parsed or worked out from other fields.
 * The four check-item lists and the handle list start as empty ArrayLists, every other reference
 * field starts as null and every int starts as 0. No method keeps related fields in step, so
 * counters, lists, state codes and their names are each set on their own.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：执法监督-验证-保存处置返回json数据
 */

public class SaveHandleBean implements Serializable {
    /**
     * Nested organisation bean, null until setBaseOrg is called; toString prints it through its
     * own toString, or as null.
     */
    private BaseOrgBean baseOrg;
    /**
     * Kept as one String; the class never splits it, so any separator inside it is the caller's
     * concern.
     */
    private String checkUserIds;
    /**
     * Times in this class are kept as text and are never parsed or compared here, so their format
     * is whatever the setter received.
     */
    private String createTime;
    private String infoConfirm;
    /**
     * Count of passed key items, stored apart from keyPassTypeList; nothing here sets it from that
     * list's size, so the two can differ if only one is updated.
     */
    private int keyPassTypeNum;
    /**
     * Stored apart from normalPassTypeList in the same way as keyPassTypeNum.
     */
    private int normalPassTypeNum;
    private String operUserId;
    /**
     * A String here, while SelfCheckListBean holds restaurantOrgId as an int, so moving the value
     * between them needs a conversion.
     */
    private String restaurantOrgId;
    private String restaurantOrgName;
    private String taskEndTime;
    /**
     * A String here, while SelfItemChildrenBean stores taskId as an int.
     */
    private String taskId;
    private String taskNo;
    private String taskOrgId;
    private String taskRemark;
    private String taskNote;
    private String taskStartState;
    private String taskStartTime;
    /**
     * Numeric type code next to its text taskTypeName; the class does not map one to the other, so
     * each must be set.
     */
    private int taskType;
    private String taskTypeName;
    private String taskTypeTotal;
    private String taskstateName;
    private String updateTime;
    private String userName;
    private String checkTime;
    /**
     * The four check-item lists start empty, so a new instance hands back a usable list instead of
     * null; a setter can still replace any of them with null.
     */
    private List<TaskCheckItemListBean> normalPassTypeList = new ArrayList<>();
    private List<TaskCheckItemListBean> keyNopassTypeList = new ArrayList<>();
    private List<TaskCheckItemListBean> keyPassTypeList = new ArrayList<>();
    private List<TaskCheckItemListBean> normalNopassTypeList = new ArrayList<>();
    /**
     * Several handle records, kept apart from the single taskHandle field; neither one is filled
     * from the other.
     */
    private List<TaskHandleBean> taskHandleList = new ArrayList<>();
    private String pointRemark;
    /**
     * Numeric state next to the text taskstateName; as with taskType, the two are set on their
     * own.
     */
    private int taskState;
    /**
     * Text form of handleState, set separately, so nothing here makes it match the number.
     */
    private String handleStateName;
    /**
     * One handle record, null until set and not taken from taskHandleList.
     */
    private TaskHandleBean taskHandle;
    private String resultDesc;
    private String handleTime;
    /**
     * Kept as a single String; the class does not split or check it.
     */
    private String handlePic;
    private String handleName;
    /**
     * handleType and handleState are separate ints, and nothing here ties their values together.
     */
    private int handleType;
    private int taskHandleId;
    /**
     * Fail counters, set apart from keyNopassTypeList and normalNopassTypeList, like the pass
     * counters above.
     */
    private int keyNopassTypeNum;
    private int normalNopassTypeNum;
    /**
     * Plain int flags with no range check; the setter keeps any value it gets, and the default is
     * 0.
     */
    private int isAvoid;
    private String taskOnlineTime;
    private int isInspector;
    private String onlineTime;
    /**
     * Three thresholds stored as given; the class never compares them with the pass or fail
     * counters.
     */
    private int leastKeyCount;
    private int leastNormalCount;
    private int leastTotalCount;
    private int handleState;  //  处置状态：0未处置，1已处置

    public BaseOrgBean getBaseOrg() {
        return baseOrg;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public String getCheckUserIds() {
        return checkUserIds;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHandleName() {
        return handleName;
    }

    public String getHandlePic() {
        return handlePic;
    }

    /**
     * Returns 0 on a new instance, the same value as the not-handled code in the field comment, so
     * an unset bean reads as not handled.
     */
    public int getHandleState() {
        return handleState;
    }

    public String getHandleStateName() {
        return handleStateName;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public int getHandleType() {
        return handleType;
    }

    public String getInfoConfirm() {
        return infoConfirm;
    }

    public int getIsAvoid() {
        return isAvoid;
    }

    public int getIsInspector() {
        return isInspector;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this bean.
     */
    public List<TaskCheckItemListBean> getKeyNopassTypeList() {
        return keyNopassTypeList;
    }

    public int getKeyNopassTypeNum() {
        return keyNopassTypeNum;
    }

    /**
     * Same live reference as getKeyNopassTypeList.
     */
    public List<TaskCheckItemListBean> getKeyPassTypeList() {
        return keyPassTypeList;
    }

    public int getKeyPassTypeNum() {
        return keyPassTypeNum;
    }

    public int getLeastKeyCount() {
        return leastKeyCount;
    }

    public int getLeastNormalCount() {
        return leastNormalCount;
    }

    public int getLeastTotalCount() {
        return leastTotalCount;
    }

    /**
     * Same live reference as getKeyNopassTypeList.
     */
    public List<TaskCheckItemListBean> getNormalNopassTypeList() {
        return normalNopassTypeList;
    }

    public int getNormalNopassTypeNum() {
        return normalNopassTypeNum;
    }

    /**
     * Same live reference as getKeyNopassTypeList.
     */
    public List<TaskCheckItemListBean> getNormalPassTypeList() {
        return normalPassTypeList;
    }

    public int getNormalPassTypeNum() {
        return normalPassTypeNum;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public String getOperUserId() {
        return operUserId;
    }

    public String getPointRemark() {
        return pointRemark;
    }

    public String getRestaurantOrgId() {
        return restaurantOrgId;
    }

    public String getRestaurantOrgName() {
        return restaurantOrgName;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public String getTaskEndTime() {
        return taskEndTime;
    }

    public TaskHandleBean getTaskHandle() {
        return taskHandle;
    }

    public int getTaskHandleId() {
        return taskHandleId;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this bean's handle records.
     */
    public List<TaskHandleBean> getTaskHandleList() {
        return taskHandleList;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public String getTaskNote() {
        return taskNote;
    }

    public String getTaskOnlineTime() {
        return taskOnlineTime;
    }

    public String getTaskOrgId() {
        return taskOrgId;
    }

    public String getTaskRemark() {
        return taskRemark;
    }

    public String getTaskStartState() {
        return taskStartState;
    }

    public String getTaskStartTime() {
        return taskStartTime;
    }

    public int getTaskState() {
        return taskState;
    }

    public int getTaskType() {
        return taskType;
    }

    public String getTaskTypeName() {
        return taskTypeName;
    }

    public String getTaskTypeTotal() {
        return taskTypeTotal;
    }

    public String getTaskstateName() {
        return taskstateName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setBaseOrg(BaseOrgBean baseOrg) {
        this.baseOrg = baseOrg;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public void setCheckUserIds(String checkUserIds) {
        this.checkUserIds = checkUserIds;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHandleName(String handleName) {
        this.handleName = handleName;
    }

    public void setHandlePic(String handlePic) {
        this.handlePic = handlePic;
    }

    /**
     * Any int is accepted; no check limits it to the two codes noted on the field.
     */
    public void setHandleState(int handleState) {
        this.handleState = handleState;
    }

    public void setHandleStateName(String handleStateName) {
        this.handleStateName = handleStateName;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    public void setHandleType(int handleType) {
        this.handleType = handleType;
    }

    public void setInfoConfirm(String infoConfirm) {
        this.infoConfirm = infoConfirm;
    }

    public void setIsAvoid(int isAvoid) {
        this.isAvoid = isAvoid;
    }

    public void setIsInspector(int isInspector) {
        this.isInspector = isInspector;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes to that list show up
     * here; passing null replaces the empty-list default with null.
     */
    public void setKeyNopassTypeList(List<TaskCheckItemListBean> keyNopassTypeList) {
        this.keyNopassTypeList = keyNopassTypeList;
    }

    public void setKeyNopassTypeNum(int keyNopassTypeNum) {
        this.keyNopassTypeNum = keyNopassTypeNum;
    }

    /**
     * Keeps the reference as given, as in setKeyNopassTypeList.
     */
    public void setKeyPassTypeList(List<TaskCheckItemListBean> keyPassTypeList) {
        this.keyPassTypeList = keyPassTypeList;
    }

    public void setKeyPassTypeNum(int keyPassTypeNum) {
        this.keyPassTypeNum = keyPassTypeNum;
    }

    public void setLeastKeyCount(int leastKeyCount) {
        this.leastKeyCount = leastKeyCount;
    }

    public void setLeastNormalCount(int leastNormalCount) {
        this.leastNormalCount = leastNormalCount;
    }

    public void setLeastTotalCount(int leastTotalCount) {
        this.leastTotalCount = leastTotalCount;
    }

    /**
     * Keeps the reference as given, as in setKeyNopassTypeList.
     */
    public void setNormalNopassTypeList(List<TaskCheckItemListBean> normalNopassTypeList) {
        this.normalNopassTypeList = normalNopassTypeList;
    }

    public void setNormalNopassTypeNum(int normalNopassTypeNum) {
        this.normalNopassTypeNum = normalNopassTypeNum;
    }

    /**
     * Keeps the reference as given, as in setKeyNopassTypeList.
     */
    public void setNormalPassTypeList(List<TaskCheckItemListBean> normalPassTypeList) {
        this.normalPassTypeList = normalPassTypeList;
    }

    public void setNormalPassTypeNum(int normalPassTypeNum) {
        this.normalPassTypeNum = normalPassTypeNum;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    public void setOperUserId(String operUserId) {
        this.operUserId = operUserId;
    }

    public void setPointRemark(String pointRemark) {
        this.pointRemark = pointRemark;
    }

    public void setRestaurantOrgId(String restaurantOrgId) {
        this.restaurantOrgId = restaurantOrgId;
    }

    public void setRestaurantOrgName(String restaurantOrgName) {
        this.restaurantOrgName = restaurantOrgName;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public void setTaskEndTime(String taskEndTime) {
        this.taskEndTime = taskEndTime;
    }

    public void setTaskHandle(TaskHandleBean taskHandle) {
        this.taskHandle = taskHandle;
    }

    public void setTaskHandleId(int taskHandleId) {
        this.taskHandleId = taskHandleId;
    }

    /**
     * Keeps the reference as given; null replaces the starting empty list.
     */
    public void setTaskHandleList(List<TaskHandleBean> taskHandleList) {
        this.taskHandleList = taskHandleList;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public void setTaskNote(String taskNote) {
        this.taskNote = taskNote;
    }

    public void setTaskOnlineTime(String taskOnlineTime) {
        this.taskOnlineTime = taskOnlineTime;
    }

    public void setTaskOrgId(String taskOrgId) {
        this.taskOrgId = taskOrgId;
    }

    public void setTaskRemark(String taskRemark) {
        this.taskRemark = taskRemark;
    }

    public void setTaskStartState(String taskStartState) {
        this.taskStartState = taskStartState;
    }

    public void setTaskStartTime(String taskStartTime) {
        this.taskStartTime = taskStartTime;
    }

    public void setTaskState(int taskState) {
        this.taskState = taskState;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setTaskTypeName(String taskTypeName) {
        this.taskTypeName = taskTypeName;
    }

    public void setTaskTypeTotal(String taskTypeTotal) {
        this.taskTypeTotal = taskTypeTotal;
    }

    public void setTaskstateName(String taskstateName) {
        this.taskstateName = taskstateName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        // Builds a one-line dump of every field: String fields are wrapped in single quotes, ints
        // and nested objects are not, and null references print as null. For example, taskId "7"
        // prints as taskId='7' and handleState 1 as handleState=1. Lists print through their own
        // toString, so long lists make this string long.
        return "SaveHandleBean{" +
                "baseOrg=" + baseOrg +
                ", checkUserIds='" + checkUserIds + '\'' +
                ", createTime='" + createTime + '\'' +
                ", infoConfirm='" + infoConfirm + '\'' +
                ", keyPassTypeNum=" + keyPassTypeNum +
                ", normalPassTypeNum=" + normalPassTypeNum +
                ", operUserId='" + operUserId + '\'' +
                ", restaurantOrgId='" + restaurantOrgId + '\'' +
                ", restaurantOrgName='" + restaurantOrgName + '\'' +
                ", taskEndTime='" + taskEndTime + '\'' +
                ", taskId='" + taskId + '\'' +
                ", taskNo='" + taskNo + '\'' +
                ", taskOrgId='" + taskOrgId + '\'' +
                ", taskRemark='" + taskRemark + '\'' +
                ", taskNote='" + taskNote + '\'' +
                ", taskStartState='" + taskStartState + '\'' +
                ", taskStartTime='" + taskStartTime + '\'' +
                ", taskType=" + taskType +
                ", taskTypeName='" + taskTypeName + '\'' +
                ", taskTypeTotal='" + taskTypeTotal + '\'' +
                ", taskstateName='" + taskstateName + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", userName='" + userName + '\'' +
                ", checkTime='" + checkTime + '\'' +
                ", normalPassTypeList=" + normalPassTypeList +
                ", keyNopassTypeList=" + keyNopassTypeList +
                ", keyPassTypeList=" + keyPassTypeList +
                ", normalNopassTypeList=" + normalNopassTypeList +
                ", taskHandleList=" + taskHandleList +
                ", pointRemark='" + pointRemark + '\'' +
                ", taskState=" + taskState +
                ", handleStateName='" + handleStateName + '\'' +
                ", taskHandle=" + taskHandle +
                ", resultDesc='" + resultDesc + '\'' +
                ", handleTime='" + handleTime + '\'' +
                ", handlePic='" + handlePic + '\'' +
                ", handleName='" + handleName + '\'' +
                ", handleType=" + handleType +
                ", taskHandleId=" + taskHandleId +
                ", keyNopassTypeNum=" + keyNopassTypeNum +
                ", normalNopassTypeNum=" + normalNopassTypeNum +
                ", isAvoid=" + isAvoid +
                ", taskOnlineTime='" + taskOnlineTime + '\'' +
                ", isInspector=" + isInspector +
                ", onlineTime='" + onlineTime + '\'' +
                ", leastKeyCount=" + leastKeyCount +
                ", leastNormalCount=" + leastNormalCount +
                ", leastTotalCount=" + leastTotalCount +
                ", handleState=" + handleState +
                '}';
    }


}
