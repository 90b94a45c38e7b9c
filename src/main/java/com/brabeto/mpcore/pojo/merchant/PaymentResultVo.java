/*
 * Holds the fields of one payment result: account and reference identifiers, status, timing
 * strings, an amount, two return URIs and a signature. Fields are package-private, so classes in
 * this package can read or write them directly as well as through the accessors. Every field is
 * null until set, and nothing checks the fields against each other.
 */
package com.brabeto.mpcore.pojo.merchant;

import java.math.BigDecimal;

public class PaymentResultVo {
	String accountId;
	String createTime;
	/**
	 * fullReturnUri and returnUri are stored independently; no code here builds one from the
	 * other.
	 */
	String fullReturnUri;
	String mertRef;
	String octopusNo;
	String oemRefNum;
	String paymentStatus;
	String returnUri;
	String rv;
	/**
	 * Only stored here; this class neither computes the signature nor verifies it against the
	 * other fields.
	 */
	String signature;
	/**
	 * BigDecimal keeps the amount exact, unlike the Double used for txnAmt in ShopTxnDetailVo.
	 */
	BigDecimal txnAmt;
	/**
	 * A Long wrapper, so an unassigned id reads as null rather than 0.
	 */
	Long txnId;
	String txnTime;

	public String getAccountId() {
		return accountId;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getFullReturnUri() {
		return fullReturnUri;
	}

	public String getMertRef() {
		return mertRef;
	}

	public String getOctopusNo() {
		return octopusNo;
	}

	public String getOemRefNum() {
		return oemRefNum;
	}

	public String getPaymentStatus() {
		return paymentStatus;
	}

	public String getReturnUri() {
		return returnUri;
	}

	public String getRv() {
		return rv;
	}

	public String getSignature() {
		return signature;
	}

	public BigDecimal getTxnAmt() {
		return txnAmt;
	}

	public Long getTxnId() {
		return txnId;
	}

	public String getTxnTime() {
		return txnTime;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setFullReturnUri(String fullReturnUri) {
		this.fullReturnUri = fullReturnUri;
	}

	public void setMertRef(String mertRef) {
		this.mertRef = mertRef;
	}

	public void setOctopusNo(String octopusNo) {
		this.octopusNo = octopusNo;
	}

	public void setOemRefNum(String oemRefNum) {
		this.oemRefNum = oemRefNum;
	}

	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

	public void setReturnUri(String returnUri) {
		this.returnUri = returnUri;
	}

	public void setRv(String rv) {
		this.rv = rv;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public void setTxnAmt(BigDecimal txnAmt) {
		this.txnAmt = txnAmt;
	}

	public void setTxnId(Long txnId) {
		this.txnId = txnId;
	}

	public void setTxnTime(String txnTime) {
		this.txnTime = txnTime;
	}
}
