/*
 * Holds one scored entry as a serializable bean: a float score, an int score type and a
 * description, with plain accessors.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;

public class MoreMsgBean implements Serializable{
   /**
    * A float, so fractional scores such as 4.5 are kept.
    */
   private float score;
   private int scoreType;

   private String scoreDesc;

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public int getScoreType() {
        return scoreType;
    }

    public void setScoreType(int scoreType) {
        this.scoreType = scoreType;
    }

    public String getScoreDesc() {
        return scoreDesc;
    }

    public void setScoreDesc(String scoreDesc) {
        this.scoreDesc = scoreDesc;
    }

    /**
     * Prints score, then description, then type, an order that differs from the field
     * declarations.
     */
    @Override
    public String toString() {
        return "MoreMsgBean{" +
                "score=" + score +
                ", scoreDesc='" + scoreDesc + '\'' +
                ", scoreType=" + scoreType +
                '}';
    }


}
