/*
 * Mutable holder for one business date's transaction count and total value. Each field starts null
 * and is read or written only through its accessors. The date is kept as an unparsed string.
 */
package com.brabeto.mpcore.pojo.merchant;

import java.math.BigDecimal;

public class MerchantTxnSummaryVo {
	private String txnBusinessDate;
	private Long txnTotalCount;
	private BigDecimal txnTotalValue;

	public String getTxnBusinessDate() {
		return txnBusinessDate;
	}

	public Long getTxnTotalCount() {
		return txnTotalCount;
	}

	public BigDecimal getTxnTotalValue() {
		return txnTotalValue;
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
