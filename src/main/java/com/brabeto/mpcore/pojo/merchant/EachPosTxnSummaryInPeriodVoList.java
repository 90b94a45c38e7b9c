/*
 * Wraps a list of per-POS period summaries under walletTxnSummary, starting as an empty ArrayList;
 * the getter returns the list itself and the setter replaces it.
 */
package com.brabeto.mpcore.pojo.merchant;

import java.util.ArrayList;
import java.util.List;

public class EachPosTxnSummaryInPeriodVoList {
	private List<EachPosTxnSummaryInPeriodVo> walletTxnSummary = new ArrayList<EachPosTxnSummaryInPeriodVo>();

	public List<EachPosTxnSummaryInPeriodVo> getWalletTxnSummary() {
		return walletTxnSummary;
	}
	public void setWalletTxnSummary(
			List<EachPosTxnSummaryInPeriodVo> walletTxnSummary) {
		this.walletTxnSummary = walletTxnSummary;
	}

}
