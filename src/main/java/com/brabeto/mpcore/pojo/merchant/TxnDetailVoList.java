/*
 * Holds a batch of TxnDetailVo records with metadata for the batch. The metadata is a flag for
 * whether more records exist beyond it, a last update time kept as text, and the maximum number of
 * days allowed for refund.
 */
package com.brabeto.mpcore.pojo.merchant;

import java.util.ArrayList;
import java.util.List;

public class TxnDetailVoList {
	
	/**
	 * Starts as an empty list, so a new holder has no records instead of null until setWalletTxn
	 * replaces it.
	 */
	private List<TxnDetailVo> walletTxn = new ArrayList<TxnDetailVo>();
	/**
	 * Boxed, so this field and maxNumDaysAllowedForRefund stay null until set rather than
	 * defaulting to false or zero.
	 */
	Boolean haveExtraRecords;
	String lastUpdateTime;
	Integer maxNumDaysAllowedForRefund;
	
	public Boolean getHaveExtraRecords() {
		return haveExtraRecords;
	}
	public String getLastUpdateTime() {
		return lastUpdateTime;
	}
	public Integer getMaxNumDaysAllowedForRefund() {
		return maxNumDaysAllowedForRefund;
	}
	public List<TxnDetailVo> getWalletTxn() {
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
	public void setWalletTxn(List<TxnDetailVo> walletTxn) {
		this.walletTxn = walletTxn;
	}	
}
