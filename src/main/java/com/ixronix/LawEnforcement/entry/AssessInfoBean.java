/*
 * Bundles one ScoreBean with a list of AssessListBean groups, each holding its own child items, so
 * a whole assessment can be passed around as one serializable object.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;
import java.util.List;

public class AssessInfoBean implements Serializable {
    private ScoreBean score;
    private List<AssessListBean> list;

    public List<AssessListBean> getList() {
        return list;
    }

    public ScoreBean getScore() {
        return score;
    }

    public void setList(List<AssessListBean> list) {
        this.list = list;
    }

    public void setScore(ScoreBean score) {
        this.score = score;
    }

    @Override
    public String toString() {
        return "AssessInfoBean{" +
                "score=" + score +
                ", list=" + list +
                '}';
    }

}
