/*
 * Immutable snapshot of an ACH instruction (status, cancel flag, apply time, amounts and reject
 * details) built from an AchDisplayVo by the shared Factory. fromVo maps the VO status onto the
 * local AchInstructionStatus enum, parses the apply date through the supplied
 * DateTimeFormatHelper, and returns null when the VO, status, parsed date or bank-in amount is
 * missing. Only status and rejectReason have getters; the remaining fields are reachable only
 * through equals, hashCode and toString.
 */
package com.brabeto.oepay.mportal.bank.data;

import com.brabeto.mpcore.pojo.bank.AchDisplayVo;
import com.brabeto.oepay.mportal.localization.Localizable;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;

import java.math.BigDecimal;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

public final class AchInstruction {

	/**
	 * Mirrors, one to one, the five AchDisplayVo.AchDisplayStatus constants handled in
	 * Factory.fromVo.
	 */
	public static enum AchInstructionStatus {
		SETUP,
		ACCEPT,
		REJECTED,
		ERROR,
		REVERSE
	}

	/**
	 * Never null for instances made by fromVo.
	 */
	private final AchInstruction.AchInstructionStatus status;

	private final boolean allowCancel;

	/**
	 * Offset-aware timestamp from the ThreeTenBP backport, never null when built by fromVo.
	 */
	private final org.threeten.bp.OffsetDateTime applyDate;

	private final BigDecimal bankInAmount;

	private final BigDecimal feeAmount;

	private final BigDecimal feePercentage;

	private final BigDecimal chargedFeeAmount;

	private final BigDecimal remainingWaiveLimit;

	private final String rejectCode;

	/**
	 * Always set by fromVo, even when both reason texts are null.
	 */
	private final Localizable rejectReason;


	public AchInstruction(AchInstruction.AchInstructionStatus status, boolean allowCancel, org.threeten.bp.OffsetDateTime applyDate, BigDecimal bankInAmount, BigDecimal feeAmount, BigDecimal feePercentage, BigDecimal chargedFeeAmount, BigDecimal remainingWaiveLimit, String rejectCode, Localizable rejectReason) {
		this.status = status;
		this.allowCancel = allowCancel;
		this.applyDate = applyDate;
		this.bankInAmount = bankInAmount;
		this.feeAmount = feeAmount;
		this.feePercentage = feePercentage;
		this.chargedFeeAmount = chargedFeeAmount;
		this.remainingWaiveLimit = remainingWaiveLimit;
		this.rejectCode = rejectCode;
		this.rejectReason = rejectReason;
	}

	public final Localizable getRejectReason() {
		return rejectReason;
	}

	public final AchInstruction.AchInstructionStatus getStatus() {
		return status;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		else if (other instanceof AchInstruction) {
			final AchInstruction that = (AchInstruction) other;
			// rejectReason is a RejectReasonImpl, which does not override equals, so it compares
			// by identity: two instances from separate fromVo calls on the same VO are not equal,
			// and their hash codes normally differ too.
			return Objects.equals(this.status, that.status)
					&& this.allowCancel == that.allowCancel
					&& Objects.equals(this.applyDate, that.applyDate)
					&& Objects.equals(this.bankInAmount, that.bankInAmount)
					&& Objects.equals(this.feeAmount, that.feeAmount)
					&& Objects.equals(this.feePercentage, that.feePercentage)
					&& Objects.equals(this.chargedFeeAmount, that.chargedFeeAmount)
					&& Objects.equals(this.remainingWaiveLimit, that.remainingWaiveLimit)
					&& Objects.equals(this.rejectCode, that.rejectCode)
					&& Objects.equals(this.rejectReason, that.rejectReason);
		}
		else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		int result = status != null ? status.hashCode() : 0;
		result = 31 * result + (allowCancel ? 1 : 0);
		result = 31 * result + (applyDate != null ? applyDate.hashCode() : 0);
		result = 31 * result + (bankInAmount != null ? bankInAmount.hashCode() : 0);
		result = 31 * result + (feeAmount != null ? feeAmount.hashCode() : 0);
		result = 31 * result + (feePercentage != null ? feePercentage.hashCode() : 0);
		result = 31 * result + (chargedFeeAmount != null ? chargedFeeAmount.hashCode() : 0);
		result = 31 * result + (remainingWaiveLimit != null ? remainingWaiveLimit.hashCode() : 0);
		result = 31 * result + (rejectCode != null ? rejectCode.hashCode() : 0);
		result = 31 * result + (rejectReason != null ? rejectReason.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "AchInstruction(status=" + status + ", allowCancel=" + allowCancel + ", applyDate=" + applyDate + ", bankInAmount=" + bankInAmount + ", feeAmount=" + feeAmount + ", feePercentage=" + feePercentage + ", chargedFeeAmount=" + chargedFeeAmount + ", remainingWaiveLimit=" + remainingWaiveLimit + ", rejectCode=" + rejectCode + ", rejectReason=" + rejectReason + ")";
	}

	public static final class Factory {

		/**
		 * Private, so callers go through the static factory field.
		 */
		private Factory() { }


		/**
		 * Builds the instruction from the display VO; returns null when a required value is missing.
		 */
		public final AchInstruction fromVo(final AchDisplayVo vo, final DateTimeFormatHelper dateTimeParser) {
			// Any IllegalArgumentException inside this block, including one thrown by the date
			// parser, makes the method return null.
			try {
				if (vo == null) {
					throw new IllegalArgumentException("Required value was null.");
				}
				final AchDisplayVo.AchDisplayStatus status = vo.getStatus();
				if (status == null) {
					throw new IllegalArgumentException("Required value was null.");
				}
				final AchInstructionStatus instructionStatus;
				switch (status) {
					case SETUP:
						instructionStatus = AchInstructionStatus.SETUP;
						break;
					case ACCEPT:
						instructionStatus = AchInstructionStatus.ACCEPT;
						break;
					case REJECTED:
						instructionStatus = AchInstructionStatus.REJECTED;
						break;
					case ERROR:
						instructionStatus = AchInstructionStatus.ERROR;
						break;
					case REVERSE:
						instructionStatus = AchInstructionStatus.REVERSE;
						break;
					// Reached only for a status constant outside these five;
					// NoWhenBranchMatchedException is not an IllegalArgumentException, so it
					// escapes the catch and reaches the caller instead of producing null.
					default:
						throw new NoWhenBranchMatchedException();
				}
				final boolean allowCancel = vo.isAllowCancel();
				// If the lenient parse returns null, the instruction is rejected and fromVo
				// returns null.
				final org.threeten.bp.OffsetDateTime applyDate = dateTimeParser.parseDateTimeLenient(vo.getApplyDate());
				if (applyDate == null) {
					throw new IllegalArgumentException("Required value was null.");
				}
				final BigDecimal bankInAmount = vo.getBankInAmount();
				if (bankInAmount == null) {
					throw new IllegalArgumentException("Required value was null.");
				}
				// From here on values are optional: feeAmount, rejectCode, fee percentage, charged
				// fee and remaining waive limit may all be null in the result.
				final BigDecimal feeAmount = vo.getFeeAmount();
				final String rejectCode = vo.getRejectCode();
				// English text comes first in the RejectReasonImpl constructor.
				final Localizable rejectReason = new RejectReasonImpl(vo.getRejectReasonEn(), vo.getRejectReasonZh());
				final BigDecimal feePercentage = vo.getFeePercentage();
				final BigDecimal chargedFeeAmount = vo.getAmountChargedFee();
				final BigDecimal remainingWaiveLimit = vo.getRemainingMonthlyFeeTransferLimit();

				final AchInstruction achInstruction = new AchInstruction(
						instructionStatus
						, allowCancel
						, applyDate
						, bankInAmount
						, feeAmount
						, feePercentage
						, chargedFeeAmount
						, remainingWaiveLimit
						, rejectCode
						, rejectReason
				);
				return achInstruction;
			}
			catch (IllegalArgumentException e) {
				return null;
			}
		}
	}

	/**
	 * Factory holds no state, so one shared instance serves every caller.
	 */
	public static final AchInstruction.Factory factory = new AchInstruction.Factory();
}
