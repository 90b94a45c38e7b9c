/*
 * Wraps a list of MerchantTxnSummaryVo entries under the property name walletTxnSummary.
 */
package com.brabeto.mpcore.pojo.merchant;

import java.util.ArrayList;
import java.util.List;

public class MerchantTxnSummaryVoList {
	private List<MerchantTxnSummaryVo> walletTxnSummary;

	/**
	 * Because the list starts empty here, a fresh instance never returns null from the getter,
	 * though the setter can still replace it with null.
	 */
	public MerchantTxnSummaryVoList() {
		this.walletTxnSummary = new ArrayList<MerchantTxnSummaryVo>();
	}

	public List<MerchantTxnSummaryVo> getWalletTxnSummary() {
		return walletTxnSummary;
	}

	public void setWalletTxnSummary(List<MerchantTxnSummaryVo> walletTxnSummary) {
		this.walletTxnSummary = walletTxnSummary;
	}
}
