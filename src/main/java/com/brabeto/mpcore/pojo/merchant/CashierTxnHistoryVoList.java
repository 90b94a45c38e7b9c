/*
 * Wraps a list of transaction history entries together with a last update time kept as a plain
 * string.
 */
package com.brabeto.mpcore.pojo.merchant;

import java.util.List;

public class CashierTxnHistoryVoList {
	/**
	 * Package-private and null until set; no list is created here.
	 */
	String lastUpdateTime;
	List<TxnHistoryVo> walletTxn;
	
	public String getLastUpdateTime(){
		return lastUpdateTime;
	}
	public List<TxnHistoryVo> getWalletTxn(){
		return walletTxn;
	}
	public void setLastUpdateTime(String lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}
	public void setWalletTxn(List<TxnHistoryVo> walletTxn){
		this.walletTxn = walletTxn;
	}
}
