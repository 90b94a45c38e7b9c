/*
 * Summarises a merchant's fee position: a current percentage and minimum fee, date strings, a
 * transferred amount, and two lists of MerchantFeeEntryDto offers. Values pass in and out
 * unchanged.
 */
package com.brabeto.mpcore.pojo.merchant;

import java.math.BigDecimal;
import java.util.List;

public class MerchantFeeInfoDto {

	private String expiryDate;

	private BigDecimal feePercentage;

	private BigDecimal minFee;

	/**
	 * Both offer lists start as null and are stored and returned by reference, so callers share
	 * them with this object; an empty list and null are distinct states here.
	 */
	private List<MerchantFeeEntryDto> nonStandardOffers;

	private List<MerchantFeeEntryDto> offers;

	private String startTransferDate;

	/**
	 * Held as a separate value; nothing here compares it with any entry's monthlyFeeTransferLimit.
	 */
	private BigDecimal transferredAmount;

	private String untilDate;

	public String getExpiryDate() {
		return expiryDate;
	}

	public BigDecimal getFeePercentage() {
		return feePercentage;
	}

	public BigDecimal getMinFee() {
		return minFee;
	}

	public List<MerchantFeeEntryDto> getNonStandardOffers() {
		return nonStandardOffers;
	}

	public List<MerchantFeeEntryDto> getOffers() {
		return offers;
	}

	public String getStartTransferDate() {
		return startTransferDate;
	}

	public BigDecimal getTransferredAmount() {
		return transferredAmount;
	}

	public String getUntilDate() {
		return untilDate;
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

	public void setNonStandardOffers(List<MerchantFeeEntryDto> nonStandardOffers) {
		this.nonStandardOffers = nonStandardOffers;
	}

	public void setOffers(List<MerchantFeeEntryDto> offers) {
		this.offers = offers;
	}

	public void setStartTransferDate(String startTransferDate) {
		this.startTransferDate = startTransferDate;
	}

	public void setTransferredAmount(BigDecimal transferredAmount) {
		this.transferredAmount = transferredAmount;
	}

	public void setUntilDate(String untilDate) {
		this.untilDate = untilDate;
	}

}
