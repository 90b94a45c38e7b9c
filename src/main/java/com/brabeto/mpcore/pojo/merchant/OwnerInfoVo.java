/*
 * Gathers one owner's figures: merchant name, wallet and usable balances, an outgoing-transaction
 * limit with its usage, current-month income, a list of per-date merchant summaries and a list of
 * per-POS totals. The two lists start empty, so a fresh object returns empty lists rather than
 * null, while the BigDecimal and String fields start null. toString renders every field in
 * declaration order.
 */
package com.brabeto.mpcore.pojo.merchant;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OwnerInfoVo {
	private String merchantName;
	private BigDecimal walletBalance;
	private BigDecimal usableBalance;
	/**
	 * Nothing here limits the list's length or orders its entries. The setter replaces the list
	 * object itself, so a caller can set it to null.
	 */
	private List<MerchantTxnSummaryVo> merchant8DaySummary = new ArrayList<MerchantTxnSummaryVo>();
	/**
	 * No code in this class compares the limit with the usage or derives one from the other.
	 */
	private BigDecimal transactionOutLimit;
	private BigDecimal transactionOutUsage;
	private BigDecimal currentMonthIncome;

	private List<PosTxnSummaryByDateVo> allPosTodayTxnTotal = new ArrayList<PosTxnSummaryByDateVo>();

	public List<PosTxnSummaryByDateVo> getAllPosTodayTxnTotal() {
		return allPosTodayTxnTotal;
	}

	public BigDecimal getCurrentMonthIncome() {
		return currentMonthIncome;
	}

	public List<MerchantTxnSummaryVo> getMerchant8DaySummary() {
		return merchant8DaySummary;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public BigDecimal getTransactionOutLimit() {
		return transactionOutLimit;
	}

	public BigDecimal getTransactionOutUsage() {
		return transactionOutUsage;
	}

	public BigDecimal getUsableBalance() {
		return usableBalance;
	}

	public BigDecimal getWalletBalance() {
		return walletBalance;
	}

	public void setAllPosTodayTxnTotal(List<PosTxnSummaryByDateVo> allPosTodayTxnTotal) {
		this.allPosTodayTxnTotal = allPosTodayTxnTotal;
	}

	public void setCurrentMonthIncome(BigDecimal currentMonthIncome) {
		this.currentMonthIncome = currentMonthIncome;
	}

	public void setMerchant8DaySummary(List<MerchantTxnSummaryVo> merchant8DaySummary) {
		this.merchant8DaySummary = merchant8DaySummary;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public void setTransactionOutLimit(BigDecimal transactionOutLimit) {
		this.transactionOutLimit = transactionOutLimit;
	}

	public void setTransactionOutUsage(BigDecimal transactionOutUsage) {
		this.transactionOutUsage = transactionOutUsage;
	}

	public void setUsableBalance(BigDecimal usableBalance) {
		this.usableBalance = usableBalance;
	}

	public void setWalletBalance(BigDecimal walletBalance) {
		this.walletBalance = walletBalance;
	}

	@Override
	public String toString() {
		// Lists print through their own toString. Their MerchantTxnSummaryVo and
		// PosTxnSummaryByDateVo elements do not override toString, so each prints as class name
		// and hash. A null merchantName prints as 'null' inside the quotes.
		final StringBuilder sb = new StringBuilder("OwnerInfoVo{");
		sb.append("merchantName='").append(merchantName).append('\'');
		sb.append(", walletBalance=").append(walletBalance);
		sb.append(", usableBalance=").append(usableBalance);
		sb.append(", merchant8DaySummary=").append(merchant8DaySummary);
		sb.append(", transactionOutLimit=").append(transactionOutLimit);
		sb.append(", transactionOutUsage=").append(transactionOutUsage);
		sb.append(", currentMonthIncome=").append(currentMonthIncome);
		sb.append(", allPosTodayTxnTotal=").append(allPosTodayTxnTotal);
		sb.append('}');
		return sb.toString();
	}
}
