/*
 * Wraps a list of AchDisplayVo; the achResultVoList and resultList accessor pairs read and write
 * the same field, so either name sees changes made through the other.
 */
package com.brabeto.mpcore.pojo.bank;

import java.util.ArrayList;
import java.util.List;

public class AchDisplayVoList {

    private List<AchDisplayVo> achResultVoList = new ArrayList<AchDisplayVo>();

    public List<AchDisplayVo> getAchResultVoList() {
        return achResultVoList;
    }

    public List<AchDisplayVo> getResultList() {
        return achResultVoList;
    }

    public void setAchResultVoList(List<AchDisplayVo> achResultVoList) {
        this.achResultVoList = achResultVoList;
    }

    /**
     * Stores the given list reference itself, so later changes by the caller show through both
     * getters.
     */
    public void setResultList(List<AchDisplayVo> achResultVoList) {
        this.achResultVoList = achResultVoList;
    }

    @Override
    public String toString() {
        return "AchDisplayVoList{" +
                "resultList=" + achResultVoList +
                '}';
    }
}
