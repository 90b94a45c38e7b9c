/*
 * Wraps a list of PosTxnSummaryByDateVo entries under walletTxnSummary.
 */
package com.brabeto.mpcore.pojo.merchant;

import java.util.ArrayList;
import java.util.List;

public class PosTxnSummaryByDateVoList {
	private List<PosTxnSummaryByDateVo> walletTxnSummary;

	public PosTxnSummaryByDateVoList() {
		// Because the list starts empty here, a new instance never returns null from the getter.
		walletTxnSummary = new ArrayList<PosTxnSummaryByDateVo>();
	}

	public List<PosTxnSummaryByDateVo> getWalletTxnSummary() {
		return walletTxnSummary;
	}

	public void setPosTxnSummaryByDateList(List<PosTxnSummaryByDateVo> walletTxnSummary) {
		this.walletTxnSummary = walletTxnSummary;
	}
}
