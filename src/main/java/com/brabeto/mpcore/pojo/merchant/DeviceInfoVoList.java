/*
 * Wraps a device record list that starts as an empty ArrayList; the getter returns that list
 * itself, and the setter may replace it, even with null.
 */
package com.brabeto.mpcore.pojo.merchant;

import java.util.ArrayList;
import java.util.List;

public class DeviceInfoVoList {
private List<DeviceInfoVo> resultList = new ArrayList<DeviceInfoVo>();

public List<DeviceInfoVo> getResultList() {
	return resultList;
}

public void setResultList(List<DeviceInfoVo> resultList) {
	this.resultList = resultList;
}

}
