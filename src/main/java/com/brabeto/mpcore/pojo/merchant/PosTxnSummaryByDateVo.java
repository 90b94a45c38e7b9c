/*
 * Holds one POS terminal's transaction count and total value for a business date, labelled with
 * the shop's id and name. Fields are package-private, so same-package code can set them without
 * the setters. The date stays an unparsed string and the value a BigDecimal.
 */
package com.brabeto.mpcore.pojo.merchant;

import java.math.BigDecimal;

public class PosTxnSummaryByDateVo {
	Long posId;
	String posName;
	Long shopId;
	String shopName;
	String txnBusinessDate;
	/**
	 * A Long wrapper lets a missing count read as null rather than zero.
	 */
	Long txnTotalCount;
	BigDecimal txnTotalValue;

	public Long getPosId() {
		return posId;
	}

	public String getPosName() {
		return posName;
	}

	public Long getShopId() {
		return shopId;
	}

	public String getShopName() {
		return shopName;
	}

	public String getTxnBusinessDate() {
		return txnBusinessDate;
	}

	public Long getTxnTotalCount() {
		return txnTotalCount;
	}

	public BigDecimal getTxnTotalValue() {
		return txnTotalValue;
	}

	public void setPosId(Long posId) {
		this.posId = posId;
	}

	public void setPosName(String posName) {
		this.posName = posName;
	}

	public void setShopId(Long shopId) {
		this.shopId = shopId;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public void setTxnBusinessDate(String txnBusinessDate) {
		this.txnBusinessDate = txnBusinessDate;
	}

	public void setTxnTotalCount(Long txnTotalCount) {
		this.txnTotalCount = txnTotalCount;
	}

	public void setTxnTotalValue(BigDecimal txnTotalValue) {
		this.txnTotalValue = txnTotalValue;
	}
}
