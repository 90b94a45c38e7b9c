/*
 * Immutable holder of the fee figures for an ACH bank-in, created from an AchDisplayVo through the
 * single shared Factory instance. Factory.fromVo copies six amounts out of the VO, requires every
 * one except the minimum fee to be non-null, and returns null rather than throwing when one is
 * missing. equals, hashCode and toString all cover the same six fields, so equality follows
 * BigDecimal.equals, which also compares scale: amounts of 1.0 and 1.00 make two instances
 * unequal.
 */
package com.brabeto.oepay.mportal.bank.data;

import com.brabeto.mpcore.pojo.bank.AchDisplayVo;

import java.math.BigDecimal;
import java.util.Objects;

public final class AchFeeInfo {

	private final BigDecimal bankInAmount;

	private final BigDecimal feePercentage;

	private final BigDecimal feeWaivedAmount;

	private final BigDecimal feeChargedAmount;

	private final BigDecimal feeAmount;

	private final BigDecimal minimumFee;


	/**
	 * Parameter order differs from field order: the waived and charged amounts come first and
	 * bankInAmount last, so positional calls must follow this signature.
	 */
	public AchFeeInfo(BigDecimal feeWaivedAmount, BigDecimal feeChargedAmount, BigDecimal feePercentage, BigDecimal feeAmount, BigDecimal minimumFee, BigDecimal bankInAmount) {
		this.feeWaivedAmount = feeWaivedAmount;
		this.feeChargedAmount = feeChargedAmount;
		this.feePercentage = feePercentage;
		this.feeAmount = feeAmount;
		this.minimumFee = minimumFee;
		this.bankInAmount = bankInAmount;
	}

	public final BigDecimal getBankInAmount() {
		return bankInAmount;
	}

	public final BigDecimal getFeeAmount() {
		return feeAmount;
	}

	public final BigDecimal getFeeChargedAmount() {
		return feeChargedAmount;
	}

	public final BigDecimal getFeePercentage() {
		return feePercentage;
	}

	public final BigDecimal getFeeWaivedAmount() {
		return feeWaivedAmount;
	}

	public final BigDecimal getMinimumFee() {
		return minimumFee;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		else if (other instanceof AchFeeInfo) {
			final AchFeeInfo that = (AchFeeInfo) other;
			return Objects.equals(this.feeWaivedAmount, that.feeWaivedAmount)
					&& Objects.equals(this.feeChargedAmount, that.feeChargedAmount)
					&& Objects.equals(this.feePercentage, that.feePercentage)
					&& Objects.equals(this.feeAmount, that.feeAmount)
					&& Objects.equals(this.minimumFee, that.minimumFee)
					&& Objects.equals(this.bankInAmount, that.bankInAmount);
		}
		else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Standard 31-multiplier combination over the fields in equals order; a null field
		// contributes 0, matching the null-tolerant Objects.equals checks.
		int result = feeWaivedAmount != null ? feeWaivedAmount.hashCode() : 0;
		result = 31 * result + (feeChargedAmount != null ? feeChargedAmount.hashCode() : 0);
		result = 31 * result + (feePercentage != null ? feePercentage.hashCode() : 0);
		result = 31 * result + (feeAmount != null ? feeAmount.hashCode() : 0);
		result = 31 * result + (minimumFee != null ? minimumFee.hashCode() : 0);
		result = 31 * result + (bankInAmount != null ? bankInAmount.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "AchFeeInfo(feeWaivedAmount=" + feeWaivedAmount + ", feeChargedAmount=" + feeChargedAmount + ", feePercentage=" + feePercentage + ", feeAmount=" + feeAmount + ", minimumFee=" + minimumFee + ", bankInAmount=" + bankInAmount + ")";
	}

	public static final class Factory {

		/**
		 * Private so that the static factory field is the only instance.
		 */
		private Factory() { }


		/**
		 * Builds the fee info from the display VO; returns null when a required amount is missing.
		 */
		public final AchFeeInfo fromVo(AchDisplayVo vo) {
			try {
				// The VO's remaining monthly fee transfer limit becomes the feeWaivedAmount field.
				// A null vo is not checked: this call throws NullPointerException, which the catch
				// below does not handle.
				final BigDecimal remainingWaiveLimit = vo.getRemainingMonthlyFeeTransferLimit();
				if (remainingWaiveLimit == null) {
					throw new IllegalArgumentException("Required value was null.");
				}
				final BigDecimal chargedFeeAmount = vo.getAmountChargedFee();
				if (chargedFeeAmount == null) {
					throw new IllegalArgumentException("Required value was null.");
				}
				final BigDecimal feePercentage = vo.getFeePercentage();
				if (feePercentage == null) {
					throw new IllegalArgumentException("Required value was null.");
				}
				final BigDecimal feeAmount = vo.getFeeAmount();
				if (feeAmount == null) {
					throw new IllegalArgumentException("Required value was null.");
				}
				// minFee is the one optional value here; it may be null in the result.
				final BigDecimal minFee = vo.getMinFee();
				final BigDecimal bankInAmount = vo.getBankInAmount();
				if (bankInAmount == null) {
					throw new IllegalArgumentException("Required value was null.");
				}

				final AchFeeInfo achFeeInfo = new AchFeeInfo(
						remainingWaiveLimit
						, chargedFeeAmount
						, feePercentage
						, feeAmount
						, minFee
						, bankInAmount
				);
				return achFeeInfo;
			}
			catch (IllegalArgumentException e) {
				return null;
			}
		}
	}

	public static final AchFeeInfo.Factory factory = new AchFeeInfo.Factory();
}
