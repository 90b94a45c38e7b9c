/*
 * Wraps a list of BankCodeVo under resultList, starting empty; its toString shows the list, which
 * prints each BankCodeVo in turn.
 */
package com.brabeto.mpcore.pojo.bank;

import java.util.ArrayList;
import java.util.List;

public class BankCodeVoList {

    private List<BankCodeVo> resultList = new ArrayList<BankCodeVo>();

    public List<BankCodeVo> getResultList() {
        return resultList;
    }

    public void setResultList(List<BankCodeVo> resultList) {
        this.resultList = resultList;
    }

    @Override
    public String toString() {
        return "BankCodeVoList{" +
                "resultList=" + resultList +
                '}';
    }
}
