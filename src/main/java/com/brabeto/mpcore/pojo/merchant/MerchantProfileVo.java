/*
 * Bundles merchant profile data: identity and contact strings, business type names in two
 * languages, balances, and transaction limit figures. Every accessor only stores or returns its
 * field, so no amount here is computed from another.
 */
package com.brabeto.mpcore.pojo.merchant;

import java.math.BigDecimal;

public class MerchantProfileVo {

	private String accountLevelStr;
	/**
	 * Amounts use BigDecimal for exact decimals, and each one is null until set.
	 */
	private BigDecimal balanceAmt;
	private String businessTypeEn;
	private String businessTypeZh;
	private String emailAddress;
	/**
	 * Boxed Long, so a missing id is null rather than 0.
	 */
	private Long merchantId;
	private String merchantName;
	private String merchantPic;
	private String oepayAccount;
	private String phoneNumber;
	/**
	 * transactionLimit and transactionUsage are separate values, so a remaining allowance such as
	 * 1000 − 250 = 750 has to be computed by the caller.
	 */
	private BigDecimal transactionLimit;
	/**
	 * Held as a string rather than a date type, so its format is whatever the setter received.
	 */
	private String transactionSinceDay;
	private BigDecimal transactionUsage;
	/**
	 * Set independently of balanceAmt; nothing here derives it or checks that it stays at or below
	 * balanceAmt, so callers must fill both consistently.
	 */
	private BigDecimal useableBalanceAmt;

	public String getAccountLevelStr() {
		return accountLevelStr;
	}

	public BigDecimal getBalanceAmt() {
		return balanceAmt;
	}

	public String getBusinessTypeEn() {
		return businessTypeEn;
	}

	public String getBusinessTypeZh() {
		return businessTypeZh;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public String getMerchantPic() {
		return merchantPic;
	}

	public String getOepayAccount() {
		return oepayAccount;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public BigDecimal getTransactionLimit() {
		return transactionLimit;
	}

	public String getTransactionSinceDay() {
		return transactionSinceDay;
	}

	public BigDecimal getTransactionUsage() {
		return transactionUsage;
	}

	public BigDecimal getUseableBalanceAmt() {
		return useableBalanceAmt;
	}

	public void setAccountLevelStr(String accountLevelStr) {
		this.accountLevelStr = accountLevelStr;
	}

	public void setBalanceAmt(BigDecimal balanceAmt) {
		this.balanceAmt = balanceAmt;
	}

	public void setBusinessTypeEn(String businessTypeEn) {
		this.businessTypeEn = businessTypeEn;
	}

	public void setBusinessTypeZh(String businessTypeZh) {
		this.businessTypeZh = businessTypeZh;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public void setMerchantPic(String merchantPic) {
		this.merchantPic = merchantPic;
	}

	public void setOepayAccount(String oepayAccount) {
		this.oepayAccount = oepayAccount;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setTransactionLimit(BigDecimal transactionLimit) {
		this.transactionLimit = transactionLimit;
	}

	public void setTransactionSinceDay(String transactionSinceDay) {
		this.transactionSinceDay = transactionSinceDay;
	}

	public void setTransactionUsage(BigDecimal transactionUsage) {
		this.transactionUsage = transactionUsage;
	}

	public void setUseableBalanceAmt(BigDecimal useableBalanceAmt) {
		this.useableBalanceAmt = useableBalanceAmt;
	}

}
