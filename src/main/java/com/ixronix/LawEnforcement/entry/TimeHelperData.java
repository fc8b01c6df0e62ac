/*
 * Groups a date string and a count string with a list of TimeListData entries, each holding an int
 * Type and four strings. Both classes are mutable Serializable values whose accessors store and
 * return fields unchanged.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;
import java.util.List;

public class TimeHelperData implements Serializable {

  private String Date;
  private String Count;
  private List<TimeListData> TimeList;

  public String getCount() {
    return Count;
  }

  public String getDate() {
    return Date;
  }

  /**
   * Returns the stored list itself, not a copy, so changes made through it alter this object; it
   * is null until setTimeList is called.
   */
  public List<TimeListData> getTimeList() {
    return TimeList;
  }

  public void setCount(String count) {
    Count = count;
  }

  public void setDate(String date) {
    Date = date;
  }

  public void setTimeList(List<TimeListData> timeList) {
    TimeList = timeList;
  }

  @Override public String toString() {
    return "TimeHelperData{"
        + "Date='"
        + Date
        + '\''
        + ", Count='"
        + Count
        + '\''
        + ", TimeList="
        + TimeList
        + '}';
  }

  /**
   * TimeListData is a non-static inner class, so each instance is tied to an enclosing
   * TimeHelperData and must be created through one, as outer.new TimeListData(). Serializing an
   * entry also serializes that enclosing object.
   */
  public class TimeListData implements Serializable {

    private int Type;
    private String Hi;
    private String Content;
    private String Id;
    private String TipTime;

    public String getContent() {
      return Content;
    }

    public String getHi() {
      return Hi;
    }

    public String getId() {
      return Id;
    }

    public String getTipTime() {
      return TipTime;
    }

    public int getType() {
      return Type;
    }

    public void setContent(String content) {
      Content = content;
    }

    public void setHi(String hi) {
      Hi = hi;
    }

    public void setId(String id) {
      Id = id;
    }

    public void setTipTime(String tipTime) {
      TipTime = tipTime;
    }

    public void setType(int type) {
      Type = type;
    }

    @Override public String toString() {
      return "TimeListData{"
          + "Type="
          + Type
          + ", Hi='"
          + Hi
          + '\''
          + ", Content='"
          + Content
          + '\''
          + ", Id='"
          + Id
          + '\''
          + ", TipTime='"
          + TipTime
          + '\''
          + '}';
    }
  }
}
