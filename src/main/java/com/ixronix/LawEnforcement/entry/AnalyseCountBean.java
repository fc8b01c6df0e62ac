/*
 * Carries six values for a violation analysis: three float totals, two float daily counts and a
 * time label kept as a String. The accessors only store and return these values, and no total is
 * derived from the daily figures.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;

public class AnalyseCountBean implements Serializable {
    /**
     * Stored as float, which holds whole numbers exactly only up to 16,777,216; for example,
     * 16,777,217 is stored as 16,777,216.
     */
    private float violationNoHatTotle;

    public void setViolationNoHatTotle(float violationNoHatTotle) {
        this.violationNoHatTotle = violationNoHatTotle;
    }

    public void setViolationNoMaskTotle(float violationNoMaskTotle) {
        this.violationNoMaskTotle = violationNoMaskTotle;
    }

    private float violationNoMaskTotle;
    /**
     * This total is never computed from the hat and mask totals here, so a caller that needs it to
     * equal their sum must set it that way.
     */
    private float violationTotle;

    public String getTime() {
        return time;
    }

    public float getViolationNoHatDay() {
        return violationNoHatDay;
    }

    public float getViolationNoHatTotle() {
        return violationNoHatTotle;
    }

    public float getViolationNoMaskDay() {
        return violationNoMaskDay;
    }

    public float getViolationNoMaskTotle() {
        return violationNoMaskTotle;
    }

    public float getViolationTotle() {
        return violationTotle;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setViolationNoHatDay(float violationNoHatDay) {
        this.violationNoHatDay = violationNoHatDay;
    }

    public void setViolationNoMaskDay(float violationNoMaskDay) {
        this.violationNoMaskDay = violationNoMaskDay;
    }

    public void setViolationTotle(float violationTotle) {
        this.violationTotle = violationTotle;
    }

    /**
     * Kept as text with no parsing or format check, so any string, including null, is accepted.
     */
    private String time;
    private float violationNoHatDay;
    private float violationNoMaskDay;

    @Override
    public String toString() {
        return "AnalyseCountBean{" +
                "violationNoHatTotle=" + violationNoHatTotle +
                ", violationNoMaskTotle=" + violationNoMaskTotle +
                ", violationTotle=" + violationTotle +
                ", time='" + time + '\'' +
                ", violationNoHatDay=" + violationNoHatDay +
                ", violationNoMaskDay=" + violationNoMaskDay +
                '}';
    }
}
