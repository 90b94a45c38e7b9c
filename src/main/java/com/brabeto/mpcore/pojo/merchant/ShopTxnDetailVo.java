/*
 * Describes one transaction row: id, reference number, POS and shop names, date string, amount,
 * TxnType and a refunded flag. Fields are package-private and, apart from the flag, start null.
 */
package com.brabeto.mpcore.pojo.merchant;

import com.brabeto.mpcore.pojo.TxnType;

public class ShopTxnDetailVo {
	String posName;
	String refNum;
	/**
	 * A primitive boolean, so it defaults to false and cannot be null, unlike the Boolean flags
	 * elsewhere in this package.
	 */
	boolean refunded;
	String shopName;
	/**
	 * Double, not BigDecimal, so a decimal amount such as 0.1 is held as the nearest binary value.
	 */
	Double txnAmt;
	String txnDate;
	Long txnId;
	TxnType txnType;

	public String getPosName() {
		return posName;
	}

	public String getRefNum() {
		return refNum;
	}

	public String getShopName() {
		return shopName;
	}

	public Double getTxnAmt() {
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

	public boolean isRefunded() {
		return refunded;
	}

	public void setPosName(String posName) {
		this.posName = posName;
	}

	public void setRefNum(String refNum) {
		this.refNum = refNum;
	}

	public void setRefunded(boolean refunded) {
		this.refunded = refunded;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public void setTxnAmt(Double txnAmt) {
		this.txnAmt = txnAmt;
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
}
