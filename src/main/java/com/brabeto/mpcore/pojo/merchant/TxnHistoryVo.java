/*
 * Summarizes one transaction for a history listing, with fewer fields than TxnDetailVo plus a
 * walletTxnId and a tips flag. getTransactionDate parses the date text through FormatHelper.
 * equals treats two records as the same transaction when their txnId values compare equal.
 */
package com.brabeto.mpcore.pojo.merchant;

import com.brabeto.mpcore.base.helper.FormatHelper;
import com.brabeto.mpcore.pojo.TxnType;

import java.math.BigDecimal;
import java.util.Date;

public class TxnHistoryVo {
	Long txnId;
	Long walletTxnId;	
	String txnDate;
	String refNum;
	String shopName;
	String posName;
	TxnType txnType;
	BigDecimal txnAmt;
	Boolean refunded;
	Boolean haveTips;
	
	public Boolean getHaveTips() {
		return haveTips;
	}
	public String getPosName() {
		return posName;
	}
	public String getRefNum() {
		return refNum;
	}
	public Boolean getRefunded() {
		return refunded;
	}
	public String getShopName() {
		return shopName;
	}
	/**
	 * Parsed anew from txnDate on each call and not cached, so it follows any later setTxnDate.
	 */
	public Date getTransactionDate() {
		return FormatHelper.parseServerFullDate(this.txnDate);
	}
	public BigDecimal getTxnAmt() {
		return txnAmt;
	}
	public String getTxnDate() {
		return txnDate;
	}
	public Long getTxnId() {
		return txnId;
	}
	public TxnType getTxnType() {
		return txnType;
	}
	public Long getWalletTxnId() {
		return walletTxnId;
	}
	public boolean isRefunded() {
		return refunded;
	}
	public void setHaveTips(Boolean haveTips) {
		this.haveTips = haveTips;
	}	
	public void setPosName(String posName) {
		this.posName= posName;
	}
	public void setRefNum(String refNum) {
		this.refNum = refNum;
	}
	/**
	 * This overload and the Boolean overload below both write the same field; here the primitive
	 * argument is autoboxed.
	 */
	public void setRefunded(boolean refunded) {
		this.refunded = refunded;
	}
	public void setShopName(String shopName) {
		this.shopName= shopName;
	}
	public void setTxnAmt(BigDecimal txnAmt) {
		this.txnAmt= txnAmt;
	}
	public void setTxnDate(String txnDate) {
		this.txnDate = txnDate;
	}
	public void setTxnId(Long txnId) {
		this.txnId = txnId;
	}
	public void setTxnType(TxnType txnType) {
		this.txnType = txnType;
	}
	public void setWalletTxnId(Long walletTxnId) {
		this.walletTxnId = walletTxnId;
	}
	
	/**
	 * Only txnId is compared, so two records with the same id but different amounts or dates are
	 * equal. Any object that is not a TxnHistoryVo, null included, fails instanceof and gives
	 * false.
	 */
	@Override
	public boolean equals(Object obj) {
		if(!(obj instanceof TxnHistoryVo)) {
			return false;
		}				
		TxnHistoryVo thVo = (TxnHistoryVo)obj;
		if(thVo.getTxnId().compareTo(this.getTxnId()) == 0) {
			return true;
		}
		else{
			return false;
		}	
	}
	public void setRefunded(Boolean refunded) {
		this.refunded = refunded;
	}	
}
