/*
 * Holds a batch of TxnHistoryVo records with the same metadata as the detail list. The metadata is
 * an extra-records flag, the maximum refund window in days and a last update time kept as text.
 */
package com.brabeto.mpcore.pojo.merchant;

import java.util.ArrayList;
import java.util.List;

public class TxnHistoryVoList {
	
	/**
	 * Starts empty, so callers can iterate over it or add to it without setting it first.
	 */
	private List<TxnHistoryVo> walletTxn = new ArrayList<TxnHistoryVo>();
	Boolean haveExtraRecords;
	/**
	 * Boxed Integer, so it is null until set rather than zero.
	 */
	Integer maxNumDaysAllowedForRefund;
	String lastUpdateTime;
	
	public Boolean getHaveExtraRecords() {
		return haveExtraRecords;
	}
	public String getLastUpdateTime() {
		return lastUpdateTime;
	}
	public Integer getMaxNumDaysAllowedForRefund() {
		return maxNumDaysAllowedForRefund;
	}
	public List<TxnHistoryVo> getWalletTxn() {
		return walletTxn;
	}
	public void setHaveExtraRecords(Boolean haveExtraRecords) {
		this.haveExtraRecords = haveExtraRecords;
	}
	public void setLastUpdateTime(String lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}
	public void setMaxNumDaysAllowedForRefund(Integer maxNumDaysAllowedForRefund) {
		this.maxNumDaysAllowedForRefund = maxNumDaysAllowedForRefund;
	}
	public void setWalletTxn(List<TxnHistoryVo> walletTxn) {
		this.walletTxn = walletTxn;
	}	
}
