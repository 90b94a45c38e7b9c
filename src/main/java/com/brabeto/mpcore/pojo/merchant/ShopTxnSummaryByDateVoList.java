/*
 * Wraps a list of ShopTxnSummaryByDateVo entries. The constructor starts it empty, so a fresh
 * instance's getter returns an empty list, though the setter may replace it with any list,
 * including null.
 */
package com.brabeto.mpcore.pojo.merchant;

import java.util.ArrayList;
import java.util.List;

public class ShopTxnSummaryByDateVoList {
	private List<ShopTxnSummaryByDateVo> shopTxnSummaryByDateList;

	public ShopTxnSummaryByDateVoList() {
		shopTxnSummaryByDateList = new ArrayList<ShopTxnSummaryByDateVo>();
	}

	public List<ShopTxnSummaryByDateVo> getShopTxnSummaryByDateList() {
		return shopTxnSummaryByDateList;
	}

	public void setShopTxnSummaryByDateList(List<ShopTxnSummaryByDateVo> shopTxnSummaryByDateList) {
		this.shopTxnSummaryByDateList = shopTxnSummaryByDateList;
	}
}
