/*
 * Immutable value type for one ACH transaction, plus a Factory that builds it from an
 * AchDisplayVo. fromDisplayVo checks the required fields, maps the display status onto the local
 * Status enum, parses the apply date text and derives the transaction amount. A missing required
 * value yields null instead of an exception. equals, hashCode and toString cover all seven fields,
 * so two instances built from identical display data compare equal.
 */
package com.brabeto.oepay.mportal.bank.data;

import com.brabeto.mpcore.pojo.bank.AchDisplayVo;
import com.brabeto.oepay.mportal.extensions.DateTimeExtensionsKt;

import java.math.BigDecimal;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import org.threeten.bp.OffsetDateTime;

public final class AchTransaction {

    /**
     * Single shared instance; the private constructor leaves this field as the only way to reach
     * fromDisplayVo.
     */
    public static final Factory factory = new Factory();

    private final Status status;
    private final String fpsReference;
    private final boolean allowCancel;
    private final OffsetDateTime applyDate;
    private final BigDecimal transactionAmount;
    private final BigDecimal feeAmount;
    private final BigDecimal bankInAmount;

    public AchTransaction(Status status, String fpsReference, boolean allowCancel, OffsetDateTime applyDate,
            BigDecimal transactionAmount, BigDecimal feeAmount, BigDecimal bankInAmount) {
        this.status = status;
        this.fpsReference = fpsReference;
        this.allowCancel = allowCancel;
        this.applyDate = applyDate;
        this.transactionAmount = transactionAmount;
        this.feeAmount = feeAmount;
        this.bankInAmount = bankInAmount;
    }

    public final OffsetDateTime getApplyDate() {
        return applyDate;
    }

    public final BigDecimal getBankInAmount() {
        return bankInAmount;
    }

    public final BigDecimal getFeeAmount() {
        return feeAmount;
    }

    public final String getFpsReference() {
        return fpsReference;
    }

    public final Status getStatus() {
        return status;
    }

    public final BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    /**
     * BigDecimal.equals compares scale too, so amounts 10.0 and 10.00 make two otherwise identical
     * transactions unequal; OffsetDateTime.equals also requires the same offset, not just the same
     * instant.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AchTransaction)) {
            return false;
        }
        AchTransaction other = (AchTransaction) o;
        return Objects.equals(status, other.status)
                && Objects.equals(fpsReference, other.fpsReference)
                && allowCancel == other.allowCancel
                && Objects.equals(applyDate, other.applyDate)
                && Objects.equals(transactionAmount, other.transactionAmount)
                && Objects.equals(feeAmount, other.feeAmount)
                && Objects.equals(bankInAmount, other.bankInAmount);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31, treating null as 0, so
        // equal objects always hash alike.
        int result = status != null ? status.hashCode() : 0;
        result = result * 31 + (fpsReference != null ? fpsReference.hashCode() : 0);
        result = result * 31 + (allowCancel ? 1 : 0);
        result = result * 31 + (applyDate != null ? applyDate.hashCode() : 0);
        result = result * 31 + (transactionAmount != null ? transactionAmount.hashCode() : 0);
        result = result * 31 + (feeAmount != null ? feeAmount.hashCode() : 0);
        result = result * 31 + (bankInAmount != null ? bankInAmount.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AchTransaction(status=" + status + ", fpsReference=" + fpsReference + ", allowCancel=" + allowCancel
                + ", applyDate=" + applyDate + ", transactionAmount=" + transactionAmount + ", feeAmount=" + feeAmount
                + ", bankInAmount=" + bankInAmount + ")";
    }

    /**
     * Holds the same five constants that the Factory's switch handles.
     */
    public enum Status {
        SETUP, ACCEPT, REJECTED, ERROR, REVERSE
    }

    public static final class Factory {

        private Factory() {}

        /** Returns null when a required value is missing. */
        public final AchTransaction fromDisplayVo(AchDisplayVo vo) {
            // Each missing-value check throws IllegalStateException so that the single catch below
            // can turn it into null.
            try {
                if (vo == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                // Status is required; a null status yields null from the factory rather than a
                // default status.
                AchDisplayVo.AchDisplayStatus displayStatus = vo.getStatus();
                if (displayStatus == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                Status status;
                // Statuses map one-to-one by name. OffsetDateTime display status without a case reaches the
                // default branch, which throws and is not turned into null.
                switch (displayStatus) {
                    case SETUP:
                        status = Status.SETUP;
                        break;
                    case ACCEPT:
                        status = Status.ACCEPT;
                        break;
                    case REVERSE:
                        status = Status.REVERSE;
                        break;
                    case REJECTED:
                        status = Status.REJECTED;
                        break;
                    case ERROR:
                        status = Status.ERROR;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // fpsRef is not checked, so it may be null in the result.
                String fpsReference = vo.getFpsRef();
                boolean allowCancel = vo.isAllowCancel();
                String applyDateText = vo.getApplyDate();
                if (applyDateText == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                // The pattern has no zone or offset part.
                OffsetDateTime applyDate = DateTimeExtensionsKt.toOffsetDateTime(applyDateText, "yyyy-MM-dd HH:mm:ss");
                BigDecimal feeAmount = vo.getFeeAmount();
                if (feeAmount == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                BigDecimal bankInAmount = vo.getBankInAmount();
                if (bankInAmount == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                // transactionAmount has no display field of its own and is computed as
                // bankInAmount plus feeAmount: bank-in 100.00 with fee 2.50 gives 102.50, keeping
                // the larger scale of the two operands as BigDecimal.add does.
                return new AchTransaction(status, fpsReference, allowCancel, applyDate, bankInAmount.add(feeAmount),
                        feeAmount, bankInAmount);
            } catch (IllegalStateException e) {
                // Only IllegalStateException is caught; exceptions of other types, such as any
                // from date parsing, propagate to the caller.
                return null;
            }
        }
    }
}
