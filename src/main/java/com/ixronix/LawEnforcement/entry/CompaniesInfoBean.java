/*
 * Groups three parts of an organization's information into one serializable bean: a list of
 * MoreMsgBean score entries, a BaseOrgBean and a ScoreBean, each held by reference with plain
 * accessors.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;
import java.util.List;

public class CompaniesInfoBean implements Serializable {
    private List<MoreMsgBean> moreMsgMap;

    private BaseOrgBean baseOrg;

    private ScoreBean score;

    public List<MoreMsgBean> getMoreMsgMap() {
        return moreMsgMap;
    }

    public void setMoreMsgMap(List<MoreMsgBean> moreMsgMap) {
        this.moreMsgMap = moreMsgMap;
    }

    public BaseOrgBean getBaseOrg() {
        return baseOrg;
    }

    public void setBaseOrg(BaseOrgBean baseOrg) {
        this.baseOrg = baseOrg;
    }

    public ScoreBean getScore() {
        return score;
    }

    public void setScore(ScoreBean score) {
        this.score = score;
    }

    /**
     * Nested values print through their own toString, and any unset part prints as null.
     */
    @Override
    public String toString() {
        return "CompaniesInfoBean{" +
                "moreMsgMap=" + moreMsgMap +
                ", baseOrg=" + baseOrg +
                ", score=" + score +
                '}';
    }
}
