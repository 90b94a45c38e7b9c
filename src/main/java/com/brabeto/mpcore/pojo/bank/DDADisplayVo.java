/*
 * Carries display data for one DDA setup: its status, cancel permission, debtor reference, bank
 * and account details, ACH usage and limit, fee terms, monthly transfer figures and an
 * auto-settlement flag. Every property is a plain field with a getter and setter and no checks, so
 * consistency between related values such as achUsage and achLimit rests with whoever fills the
 * object. The nested DDADisplayStatus enum converts between status constants and string codes
 * through a lookup map built when the enum loads.
 */
package com.brabeto.mpcore.pojo.bank;

import java.math.BigDecimal;
import java.util.HashMap;

public class DDADisplayVo {

    private DDADisplayStatus status;
    private boolean allowCancel;
    private String debtorReference;
    private String bankCode;
    private String bankName;
    private String accountName;
    private String accountNumber;

    /**
     * Like the other date fields below, the apply date is a String whose format this class does
     * not check.
     */
    private String applyDate;

    private Long seqNo;

    /**
     * ACH usage and limit are stored separately; no remaining amount is computed from them here.
     */
    private BigDecimal achUsage;
    private BigDecimal achLimit;
    private String annualAddDate;
    private boolean fpsAchEffective;
    /**
     * Merchant fee percentage and minimum fee are stored as given; no fee is calculated from them
     * in this class.
     */
    private BigDecimal merchantFeePercentage;
    private BigDecimal minimumMerchantFee;
    private String feeExpiryDate;
    private String feeUntilDate;
    /**
     * The field is named isAutoSett, but its accessors are isAutoSett() and setAutoSett(), so the
     * bean property name is autoSett.
     */
    private boolean isAutoSett;
	
    /**
     * Monthly transfer limit and amount already transferred are kept apart; nothing here subtracts
     * one from the other.
     */
    private BigDecimal monthlyFeeTransferLimit;
    private BigDecimal transferredAmount;
	
    public BigDecimal getMonthlyFeeTransferLimit() {
        return monthlyFeeTransferLimit;
    }

    public void setMonthlyFeeTransferLimit(BigDecimal monthlyFeeTransferLimit) {
        this.monthlyFeeTransferLimit = monthlyFeeTransferLimit;
    }

    public BigDecimal getTransferredAmount() {
        return transferredAmount;
    }

    public void setTransferredAmount(BigDecimal transferredAmount) {
        this.transferredAmount = transferredAmount;
    }
	
    public boolean isAutoSett() {
        return isAutoSett;
    }

    public void setAutoSett(boolean isAutoSett) {
        this.isAutoSett = isAutoSett;
    }

    public String getFeeExpiryDate() {
        return feeExpiryDate;
    }

    public void setFeeExpiryDate(String feeExpiryDate) {
        this.feeExpiryDate = feeExpiryDate;
    }

    public String getFeeUntilDate() {
        return feeUntilDate;
    }

    public void setFeeUntilDate(String feeUntilDate) {
        this.feeUntilDate = feeUntilDate;
    }

    public BigDecimal getMerchantFeePercentage() {
        return merchantFeePercentage;
    }

    public void setMerchantFeePercentage(BigDecimal merchantFeePercentage) {
        this.merchantFeePercentage = merchantFeePercentage;
    }

    public BigDecimal getMinimumMerchantFee() {
        return minimumMerchantFee;
    }

    public void setMinimumMerchantFee(BigDecimal minimumMerchantFee) {
        this.minimumMerchantFee = minimumMerchantFee;
    }

    public BigDecimal getAchUsage() {
        return achUsage;
    }

    public void setAchUsage(BigDecimal achUsage) {
        this.achUsage = achUsage;
    }

    public BigDecimal getAchLimit() {
        return achLimit;
    }

    public void setAchLimit(BigDecimal achLimit) {
        this.achLimit = achLimit;
    }

    public String getAnnualAddDate() {
        return annualAddDate;
    }

    public void setAnnualAddDate(String annualAddDate) {
        this.annualAddDate = annualAddDate;
    }

    /**
     * A boolean getter using the get prefix rather than is; the property name it exposes is still
     * fpsAchEffective.
     */
    public boolean getFpsAchEffective() {
        return fpsAchEffective;
    }

    public void setFpsAchEffective(boolean fpsAchEffective) {
        this.fpsAchEffective = fpsAchEffective;
    }

    public enum DDADisplayStatus {
        SETUP("SETUP"),
        PENDING_VERIFICATION("PENDING_VERIFICATION"),
        ACCEPT("ACCEPT"),
        REJECT("REJECT"),
        NONE("NONE");

        /**
         * Filled once in the static block below from every constant's code; enum constants exist
         * before that block runs, so values() is complete.
         */
        private static final HashMap<String, DDADisplayStatus> STRING_MAP = new HashMap<>();

        static {
            for (DDADisplayStatus status : values())
                STRING_MAP.put(status.code, status);
        }

        /**
         * Null-safe: a null status returns null instead of throwing.
         */
        public static String getCode(DDADisplayStatus status) {
            return status == null ? null : status.code;
        }

        /**
         * Exact, case-sensitive lookup that returns null for null or unknown codes instead of
         * throwing as valueOf would; parse("REJECT") gives REJECT here, while AchDisplayVo's enum
         * uses REJECTED and would return null for it. NONE is an ordinary code, distinct from the
         * null returned when nothing matches.
         */
        public static DDADisplayStatus parse(String s) {
            if (s == null) return null;
            return STRING_MAP.get(s);
        }

        private final String code;

        DDADisplayStatus(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }


    public DDADisplayStatus getStatus() {
        return status;
    }

    public void setStatus(DDADisplayStatus status) {
        this.status = status;
    }

    public boolean isAllowCancel() {
        return allowCancel;
    }

    public void setAllowCancel(boolean allowCancel) {
        this.allowCancel = allowCancel;
    }

    public String getDebtorReference() {
        return debtorReference;
    }

    public void setDebtorReference(String debtorReference) {
        this.debtorReference = debtorReference;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public Long getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(Long seqNo) {
        this.seqNo = seqNo;
    }

    @Override
    public String toString() {
        // Prints every field except monthlyFeeTransferLimit and transferredAmount, with the
        // reference, bank and account strings in single quotes.
        return "DDADisplayVo{" +
                "status=" + status +
                ", allowCancel=" + allowCancel +
                ", debtorReference='" + debtorReference + '\'' +
                ", bankCode='" + bankCode + '\'' +
                ", bankName='" + bankName + '\'' +
                ", accountName='" + accountName + '\'' +
                ", accountNumber='" + accountNumber + '\'' +
                ", applyDate=" + applyDate +
                ", seqNo=" + seqNo +
                ", achUsage=" + achUsage +
                ", achLimit=" + achLimit +
                ", annualAddDate=" + annualAddDate +
                ", fpsAchEffective=" + fpsAchEffective +
                ", merchantFeePercentage=" + merchantFeePercentage +
                ", minimumMerchantFee=" + minimumMerchantFee +
                ", feeExpiryDate=" + feeExpiryDate +
                ", feeUntilDate=" + feeUntilDate +
                ", isAutoSett=" + isAutoSett +
                '}';
    }
}
