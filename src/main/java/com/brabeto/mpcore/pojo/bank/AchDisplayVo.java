/*
 * Carries display data for one ACH record: its status, whether cancelling is allowed, the apply
 * date, the bank-in amount, reject details and fee figures, all set and read through plain
 * accessors with no checks between them. The nested AchDisplayStatus enum maps between status
 * constants and their string codes through a map filled once when the enum is loaded. Reference
 * fields stay null and allowCancel stays false until their setters are called.
 */
package com.brabeto.mpcore.pojo.bank;

import java.math.BigDecimal;
import java.util.HashMap;

public class AchDisplayVo {

    private AchDisplayStatus status;
    private boolean allowCancel;
    /**
     * The apply date is kept as a String, so no date format is checked here.
     */
    private String applyDate;
    private BigDecimal bankInAmount;
    private String rejectReasonEn;
    private String rejectReasonZh;
    /**
     * Fee percentage, fee amount and minimum fee are stored independently; nothing in this class
     * derives one from the others.
     */
    private BigDecimal feePercentage;
    private BigDecimal feeAmount;
    private BigDecimal minFee;
    private BigDecimal remainingMonthlyFeeTransferLimit;
    private BigDecimal amountChargedFee;

    public BigDecimal getAmountChargedFee() {
        return amountChargedFee;
    }

    public void setAmountChargedFee(BigDecimal amountChargedFee) {
        this.amountChargedFee = amountChargedFee;
    }

    public BigDecimal getFeePercentage() {
        return feePercentage;
    }

    public void setFeePercentage(BigDecimal feePercentage) {
        this.feePercentage = feePercentage;
    }

    public BigDecimal getFeeAmount() {
        return feeAmount;
    }

    public void setFeeAmount(BigDecimal feeAmount) {
        this.feeAmount = feeAmount;
    }

    public BigDecimal getMinFee() {
        return minFee;
    }

    public void setMinFee(BigDecimal minFee) {
        this.minFee = minFee;
    }

    public BigDecimal getRemainingMonthlyFeeTransferLimit() {
        return remainingMonthlyFeeTransferLimit;
    }

    public void setRemainingMonthlyFeeTransferLimit(
            BigDecimal remainingMonthlyFeeTransferLimit) {
        this.remainingMonthlyFeeTransferLimit = remainingMonthlyFeeTransferLimit;
    }

    private String rejectCode;
    private String fpsRef;

    private Long seqNo;

    public enum AchDisplayStatus {
        SETUP("SETUP"),
        ACCEPT("ACCEPT"),
        REJECTED("REJECTED"),
        ERROR("ERROR"),
        REVERSE("REVERSE");

        /**
         * Keyed by each constant's code; it is filled by the static block after all constants
         * exist, because enum constants are created before the enum's other static initialisers
         * run.
         */
        private static final HashMap<String, AchDisplayStatus> STRING_MAP = new HashMap<>();

        static {
            for (AchDisplayStatus status : values())
                STRING_MAP.put(status.code, status);
        }

        /**
         * Null-safe form of getCode: a null status yields null instead of a NullPointerException.
         */
        public static String getCode(AchDisplayStatus status) {
            return status == null ? null : status.code;
        }

        /**
         * Reverse lookup: null or an unknown code yields null rather than the exception valueOf
         * would throw. Matching is exact and case-sensitive, so parse("REJECTED") gives REJECTED
         * while parse("rejected") and parse("REJECT") both give null.
         */
        public static AchDisplayStatus parse(String s) {
            if (s == null) return null;
            return STRING_MAP.get(s);
        }

        private final String code;

        AchDisplayStatus(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }


    public AchDisplayStatus getStatus() {
        return status;
    }

    public void setStatus(AchDisplayStatus status) {
        this.status = status;
    }

    public boolean isAllowCancel() {
        return allowCancel;
    }

    public void setAllowCancel(boolean allowCancel) {
        this.allowCancel = allowCancel;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public BigDecimal getBankInAmount() {
        return bankInAmount;
    }

    public void setBankInAmount(BigDecimal bankInAmount) {
        this.bankInAmount = bankInAmount;
    }

    public String getRejectReasonEn() {
        return rejectReasonEn;
    }

    public void setRejectReasonEn(String rejectReasonEn) {
        this.rejectReasonEn = rejectReasonEn;
    }

    public String getRejectReasonZh() {
        return rejectReasonZh;
    }

    public void setRejectReasonZh(String rejectReasonZh) {
        this.rejectReasonZh = rejectReasonZh;
    }

    public String getRejectCode() {
        return rejectCode;
    }

    public void setRejectCode(String rejectCode) {
        this.rejectCode = rejectCode;
    }

    public String getFpsRef() {
        return fpsRef;
    }

    public void setFpsRef(String fpsRef) {
        this.fpsRef = fpsRef;
    }

    public Long getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(Long seqNo) {
        this.seqNo = seqNo;
    }

    @Override
    public String toString() {
        // Prints only status, allowCancel, applyDate, bankInAmount, feeAmount and seqNo; reject
        // details and the other fee fields never appear in this output.
        return "AchDisplayVo{" +
                "status=" + status +
                ", allowCancel=" + allowCancel +
                ", applyDate=" + applyDate +
                ", bankInAmount=" + bankInAmount +
                ", feeAmount=" + feeAmount +
                ", seqNo=" + seqNo +
                '}';
    }
}
