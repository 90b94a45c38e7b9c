/*
 * Wraps per-shop summaries in a list that starts empty, so a fresh instance returns an empty list;
 * the setter replaces it outright.
 */
package com.brabeto.mpcore.pojo.merchant;

import java.util.ArrayList;
import java.util.List;

public class EachShopTxnSummaryVoList {
	private List<EachShopTxnSummaryVo> walletTxnSummary = new ArrayList<EachShopTxnSummaryVo>();

	public List<EachShopTxnSummaryVo> getWalletTxnSummary() {
		return walletTxnSummary;
	}
	public void setWalletTxnSummary(List<EachShopTxnSummaryVo> walletTxnSummary) {
		this.walletTxnSummary = walletTxnSummary;
	}

}
