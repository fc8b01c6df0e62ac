/*
 * Holds a region id, a region name and a task count as a mutable Serializable value; each accessor
 * stores or returns its field unchanged.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;

public class TaskStatisticsBean implements Serializable {

   private int regionId;
   private String regionName;
   /**
    * Unset ints read as 0, so a zero count cannot be told apart from one that was never assigned.
    */
   private int taskNum;

    public int getRegionId() {
        return regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public int getTaskNum() {
        return taskNum;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setTaskNum(int taskNum) {
        this.taskNum = taskNum;
    }

    @Override
    public String toString() {
        // A null name prints as regionName='null'.
        return "TaskStatisticsBean{" +
                "regionId=" + regionId +
                ", regionName='" + regionName + '\'' +
                ", taskNum=" + taskNum +
                '}';
    }
}
