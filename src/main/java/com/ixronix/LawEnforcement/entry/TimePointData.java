/*
 * Wraps one Ymd string; the only constructor requires it, so no no-argument constructor exists.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;

public class TimePointData implements Serializable {

  private String Ymd;

  public TimePointData(String ymd) {
    Ymd = ymd;
  }

  public String getYmd() {
    return Ymd;
  }

  public void setYmd(String ymd) {
    Ymd = ymd;
  }

  @Override public String toString() {
    return "TimePointData{" + "Ymd='" + Ymd + '\'' + '}';
  }
}
