/*
 * Holds a score together with an icon id, a grade and a rank as four primitive fields, each set
 * and read through plain accessors, with toString printing all four.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;

/**
 * 描述：日常监督-地图标注红绿区-返回的json数据
 */

public class ScoreBean implements Serializable {

    /**
     * A float, so toString prints it with a decimal part; a score of 85 shows as score=85.0.
     */
    private float score;
    /**
     * An int id stored as given and never checked here.
     */
    private int iconId;
    private int scoreGrade; // 等级：5最高，1最低
    /**
     * The setter keeps any int, not only the two codes noted here.
     */
    private int scoreRank; // 转固性 0不转固，1转固

    public int getIconId() {
        return iconId;
    }
    public float getScore() {
        return score;
    }

    public int getScoreGrade() {
        return scoreGrade;
    }

    public int getScoreRank() {
        return scoreRank;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setScoreGrade(int scoreGrade) {
        this.scoreGrade = scoreGrade;
    }

    public void setScoreRank(int scoreRank) {
        this.scoreRank = scoreRank;
    }

    @Override
    public String toString() {
        return "ScoreBean{" +
                "score=" + score +
                ", iconId=" + iconId +
                ", scoreGrade=" + scoreGrade +
                ", scoreRank=" + scoreRank +
                '}';
    }
}
