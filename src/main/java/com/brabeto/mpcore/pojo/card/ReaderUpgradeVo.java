/*
 * Wraps a list of per-reader info objects; the list is stored and returned by reference as is and
 * may be null.
 */
package com.brabeto.mpcore.pojo.card;

import java.util.List;

public class ReaderUpgradeVo {

    private List<ReaderInfoVo> readerInfoList;

    public List<ReaderInfoVo> getReaderInfoList() {
        return readerInfoList;
    }

    public void setReaderInfoList(List<ReaderInfoVo> readerInfoList) {
        this.readerInfoList = readerInfoList;
    }

    @Override
    public String toString() {
        return "ReaderUpgradeVo{" +
                "readerInfoList=" + readerInfoList +
                '}';
    }
}
