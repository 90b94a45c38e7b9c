/*
 * Wraps a list of ShopVo entries. The list starts empty, so the getter returns an empty list
 * rather than null.
 */
package com.brabeto.mpcore.pojo.merchant;

import java.util.ArrayList;
import java.util.List;

public class ShopListVo {
	private List<ShopVo> resultList = new ArrayList<ShopVo>();

	public List<ShopVo> getResultList() {
		return resultList;
	}

	public void setResultList(List<ShopVo> resultList) {
		this.resultList = resultList;
	}
}
