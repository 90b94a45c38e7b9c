/*
 * Holds ShopPosVo items in one resultList property that starts as an empty ArrayList and is only
 * replaced by setResultList.
 */
package com.brabeto.mpcore.pojo.authenticate.cashier;

import java.util.ArrayList;
import java.util.List;

public class ShopPosVoList {

	private List<ShopPosVo> resultList = new ArrayList<ShopPosVo>();

	public List<ShopPosVo> getResultList() {
		return resultList;
	}

	public void setResultList(List<ShopPosVo> resultList) {
		this.resultList = resultList;
	}
	
}
