/*
 * Wraps a list of shareholder records. The list is null until set and is stored as given.
 */
package com.brabeto.mpcore.pojo.authenticate;

import java.util.List;

public class RegShareholderInfoListPojo {

    List<RegShareholderInfoPojo> dataList;

    public List<RegShareholderInfoPojo> getDataList() {
        return dataList;
    }

    public void setDataList(List<RegShareholderInfoPojo> dataList) {
        this.dataList = dataList;
    }

}
