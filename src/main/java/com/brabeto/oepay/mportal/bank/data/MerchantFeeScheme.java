/*
 * Immutable description of one merchant fee scheme (identifiers, validity dates, localized name,
 * fee rate, minimum fee, monthly limit and standard-fee flag) built from a MerchantFeeEntryDto by
 * the shared Factory. fromDto parses the date strings with the supplied DateTimeFormatHelper,
 * fills missing names with empty strings, and returns null when the effect date, fee percentage,
 * minimum fee or scheme id is missing. equals and hashCode cover all eleven fields; the getters
 * expose only part of them.
 */
package com.brabeto.oepay.mportal.bank.data;

import com.brabeto.mpcore.pojo.merchant.MerchantFeeEntryDto;
import com.brabeto.mpcore.pojo.merchant.MerchantFeeSchemeSource;
import com.brabeto.oepay.mportal.localization.Localizable;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;

import java.math.BigDecimal;
import java.util.Objects;

public final class MerchantFeeScheme {

	private final long schemeId;

	private final MerchantFeeSchemeSource schemeSource;

	/**
	 * Parsed from the DTO effect date; never null for instances made by fromDto.
	 */
	private final org.threeten.bp.LocalDate launchDate;

	/**
	 * expiryDate and untilDate are null when the DTO leaves them out.
	 */
	private final org.threeten.bp.LocalDate expiryDate;

	private final org.threeten.bp.LocalDate untilDate;

	private final String schemeCode;

	/**
	 * A SchemeNameImpl compares by identity, so schemes built by separate fromDto calls from
	 * identical data are not equal under equals.
	 */
	private final Localizable schemeName;

	private final BigDecimal feePercentage;

	private final BigDecimal minimumFee;

	/**
	 * Taken from the DTO monthly fee transfer limit and may be null.
	 */
	private final BigDecimal limit;

	private final boolean standardFee;


	public MerchantFeeScheme(long schemeId, MerchantFeeSchemeSource schemeSource, org.threeten.bp.LocalDate launchDate, org.threeten.bp.LocalDate expiryDate, org.threeten.bp.LocalDate untilDate, String schemeCode, Localizable schemeName, BigDecimal feePercentage, BigDecimal minimumFee, BigDecimal limit, boolean standardFee) {
		this.schemeId = schemeId;
		this.schemeSource = schemeSource;
		this.launchDate = launchDate;
		this.expiryDate = expiryDate;
		this.untilDate = untilDate;
		this.schemeCode = schemeCode;
		this.schemeName = schemeName;
		this.feePercentage = feePercentage;
		this.minimumFee = minimumFee;
		this.limit = limit;
		this.standardFee = standardFee;
	}

	public final boolean isStandardFee() {
		return standardFee;
	}

	public final BigDecimal getFeePercentage() {
		return feePercentage;
	}

	public final org.threeten.bp.LocalDate getLaunchDate() {
		return launchDate;
	}

	public final BigDecimal getLimit() {
		return limit;
	}

	public final BigDecimal getMinimumFee() {
		return minimumFee;
	}

	public final Localizable getSchemeName() {
		return schemeName;
	}

	public final org.threeten.bp.LocalDate getUntilDate() {
		return untilDate;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		else if (other instanceof MerchantFeeScheme) {
			final MerchantFeeScheme that = (MerchantFeeScheme) other;
			return this.schemeId == that.schemeId
					&& Objects.equals(this.schemeSource, that.schemeSource)
					&& Objects.equals(this.launchDate, that.launchDate)
					&& Objects.equals(this.expiryDate, that.expiryDate)
					&& Objects.equals(this.untilDate, that.untilDate)
					&& Objects.equals(this.schemeCode, that.schemeCode)
					&& Objects.equals(this.schemeName, that.schemeName)
					&& Objects.equals(this.feePercentage, that.feePercentage)
					&& Objects.equals(this.minimumFee, that.minimumFee)
					&& Objects.equals(this.limit, that.limit)
					&& this.standardFee == that.standardFee;
		}
		else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Folds the high and low 32 bits of the id together, as Long.hashCode does: id 5 gives 5,
		// and id 4294967296 (1L << 32) gives 1.
		int result = (int) (schemeId ^ (schemeId >>> 32));
		result = 31 * result + (schemeSource != null ? schemeSource.hashCode() : 0);
		result = 31 * result + (launchDate != null ? launchDate.hashCode() : 0);
		result = 31 * result + (expiryDate != null ? expiryDate.hashCode() : 0);
		result = 31 * result + (untilDate != null ? untilDate.hashCode() : 0);
		result = 31 * result + (schemeCode != null ? schemeCode.hashCode() : 0);
		result = 31 * result + (schemeName != null ? schemeName.hashCode() : 0);
		result = 31 * result + (feePercentage != null ? feePercentage.hashCode() : 0);
		result = 31 * result + (minimumFee != null ? minimumFee.hashCode() : 0);
		result = 31 * result + (limit != null ? limit.hashCode() : 0);
		result = 31 * result + (standardFee ? 1 : 0);
		return result;
	}

	@Override
	public String toString() {
		// standardFee is printed under the label defaultFee.
		return "MerchantFeeScheme(schemeId=" + schemeId + ", schemeSource=" + schemeSource + ", launchDate=" + launchDate + ", expiryDate=" + expiryDate + ", untilDate=" + untilDate + ", schemeCode=" + schemeCode + ", schemeName=" + schemeName + ", feePercentage=" + feePercentage + ", minimumFee=" + minimumFee + ", limit=" + limit + ", defaultFee=" + standardFee + ")";
	}

	public static final class Factory {

		private Factory() { }


		/**
		 * Builds a scheme from the DTO; returns null when a required value is missing.
		 */
		public final MerchantFeeScheme fromDto(MerchantFeeEntryDto dto, DateTimeFormatHelper dateTimeParser) {
			// Any IllegalArgumentException raised in this block, including one from the date
			// parser, is turned into a null result; the messages are not kept.
			try {
				// schemeSource is not checked and may be null. A null dto is not checked either:
				// this call throws NullPointerException, which is not caught.
				final MerchantFeeSchemeSource schemeSource = dto.getType();
				final String effectDate = dto.getEffectDate();
				if (effectDate == null) {
					throw new IllegalArgumentException("launchDate is null");
				}
				final org.threeten.bp.LocalDate launchDate = dateTimeParser.parseLocalDate(effectDate);
				final String expiryDateText = dto.getExpiryDate();
				// Optional dates are parsed only when present, so a missing expiry or until date
				// leaves the field null instead of failing.
				final org.threeten.bp.LocalDate expiryDate = expiryDateText != null ? dateTimeParser.parseLocalDate(expiryDateText) : null;
				final String untilDateText = dto.getUntilDate();
				final org.threeten.bp.LocalDate untilDate = untilDateText != null ? dateTimeParser.parseLocalDate(untilDateText) : null;
				final String schemeCode = dto.getSchemeCode();
				final String schemeNameZhValue = dto.getSchemeNameZh();
				// Missing names become empty strings, so getChinese and getEnglish on the built
				// name never return null.
				final String schemeNameZh = schemeNameZhValue != null ? schemeNameZhValue : "";
				final String schemeNameEnValue = dto.getSchemeNameEn();
				final String schemeNameEn = schemeNameEnValue != null ? schemeNameEnValue : "";
				// SchemeNameImpl takes the Chinese name first, the reverse of RejectReasonImpl.
				final Localizable schemeName = new SchemeNameImpl(schemeNameZh, schemeNameEn);
				final BigDecimal feePercentage = dto.getFeePercentage();
				if (feePercentage == null) {
					throw new IllegalArgumentException("feePercentage is null");
				}
				final BigDecimal minimumFee = dto.getMinFee();
				if (minimumFee == null) {
					throw new IllegalArgumentException("minFee is null");
				}
				final boolean standardFee = dto.isStandardFee();
				final Long schemeIdValue = dto.getSchemeId();
				if (schemeIdValue == null) {
					throw new IllegalArgumentException("schemeId is null");
				}
				// Unboxed only after the null check above, since unboxing a null Long would throw
				// NullPointerException, which the catch does not handle.
				final long schemeId = schemeIdValue;
				final BigDecimal limit = dto.getMonthlyFeeTransferLimit();

				final MerchantFeeScheme scheme = new MerchantFeeScheme(schemeId, schemeSource, launchDate
						, expiryDate
						, untilDate
						, schemeCode
						, schemeName
						, feePercentage
						, minimumFee
						, limit
						, standardFee
				);
				return scheme;
			}
			catch (IllegalArgumentException e) {
				return null;
			}
		}
	}

	/**
	 * The only Factory instance, since its constructor is private.
	 */
	public static final MerchantFeeScheme.Factory factory = new MerchantFeeScheme.Factory();
}
