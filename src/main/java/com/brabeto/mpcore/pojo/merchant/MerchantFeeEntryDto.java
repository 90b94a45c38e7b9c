/*
 * Describes one fee scheme entry: its code, id and two names, a fee percentage with a minimum fee
 * and a monthly transfer limit, several dates held as strings, a standard flag, and the
 * MerchantFeeSchemeSource it came from. The accessors only store and return values. Nothing here
 * computes a fee or checks that the dates are in order.
 */
package com.brabeto.mpcore.pojo.merchant;

import java.math.BigDecimal;

public class MerchantFeeEntryDto {

	private String effectDate;

	private String expiryDate;

	/**
	 * BigDecimal keeps decimal amounts exact; this class applies no scale or rounding, so 1.5 and
	 * 1.50 come back exactly as they were set.
	 */
	private BigDecimal feePercentage;

	private BigDecimal minFee;

	private BigDecimal monthlyFeeTransferLimit;
	
	private String schemeCode;
	
	private Long schemeId;
	
	private String schemeNameEn;
	
	private String schemeNameZh;

	/**
	 * Primitive boolean, so it reads false until setStandardFee(true) is called, and unlike the
	 * boxed fields it can never be null.
	 */
	private boolean standardFee;

	/**
	 * Null until set; the enum fixes the values it can take.
	 */
	private MerchantFeeSchemeSource type;

	private String untilDate;

	public String getEffectDate() {
		return effectDate;
	}

	public String getExpiryDate() {
		return expiryDate;
	}

	public BigDecimal getFeePercentage() {
		return feePercentage;
	}

	public BigDecimal getMinFee() {
		return minFee;
	}

	public BigDecimal getMonthlyFeeTransferLimit() {
		return monthlyFeeTransferLimit;
	}

	public String getSchemeCode() {
		return schemeCode;
	}

	public Long getSchemeId() {
		return schemeId;
	}

	public String getSchemeNameEn() {
		return schemeNameEn;
	}

	public String getSchemeNameZh() {
		return schemeNameZh;
	}

	public MerchantFeeSchemeSource getType() {
		return type;
	}

	public String getUntilDate() {
		return untilDate;
	}

	public boolean isStandardFee() {
		return standardFee;
	}

	public void setEffectDate(String effectDate) {
		this.effectDate = effectDate;
	}

	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}

	public void setFeePercentage(BigDecimal feePercentage) {
		this.feePercentage = feePercentage;
	}

	public void setMinFee(BigDecimal minFee) {
		this.minFee = minFee;
	}

	public void setMonthlyFeeTransferLimit(BigDecimal monthlyFeeTransferLimit) {
		this.monthlyFeeTransferLimit = monthlyFeeTransferLimit;
	}

	public void setSchemeCode(String schemeCode) {
		this.schemeCode = schemeCode;
	}

	public void setSchemeId(Long schemeId) {
		this.schemeId = schemeId;
	}

	public void setSchemeNameEn(String schemeNameEn) {
		this.schemeNameEn = schemeNameEn;
	}

	public void setSchemeNameZh(String schemeNameZh) {
		this.schemeNameZh = schemeNameZh;
	}

	public void setStandardFee(boolean standardFee) {
		this.standardFee = standardFee;
	}

	public void setType(MerchantFeeSchemeSource type) {
		this.type = type;
	}

	public void setUntilDate(String untilDate) {
		this.untilDate = untilDate;
	}

}
