/*
 * Describes one entry in a card's transaction history as a serializable bean. Two of its kinds are
 * kept as code strings rather than as enums. Their setters turn an enum into its code through the
 * nested enums' getCode, and their getters turn the stored code back through parse. A null or
 * unrecognised code therefore reads back as null. Each nested enum builds a static map from code
 * to constant once, when the enum class loads.
 */
package com.brabeto.cardoperation.enquiry.pojo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;

public class TxnHistoryItem implements Serializable {

    private String txnDate;

    private String spId;

    private String spName;

    private BigDecimal amount;

    private String addValue;

    private String txnType;

    /**
     * Holds the TransactionType code, not the enum; it is separate from the free-form txnType
     * string.
     */
    private String transactionType;

    /**
     * Holds the SimTxnType code; only setTxnTypeSim writes it.
     */
    private String txnTypeSim;

    private String businessSubtypeEN;

    private String businessSubtypeTC;

    private String businessSubtypeSC;

    private String merchantId;

    public String getAddValue() {
        return addValue;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getBusinessSubtypeEN() {
        return businessSubtypeEN;
    }

    public String getBusinessSubtypeSC() {
        return businessSubtypeSC;
    }

    public String getBusinessSubtypeTC() {
        return businessSubtypeTC;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getSpId() {
        return spId;
    }

    public String getSpName() {
        return spName;
    }

    /**
     * Looks up the stored code on every call, so a code matching no constant returns null rather
     * than throwing.
     */
    public TransactionType getTransactionType() {
        return TransactionType.parse(transactionType);
    }

    public String getTxnDate() {
        return txnDate;
    }

    public String getTxnType() {
        return txnType;
    }

    /**
     * Uses the same lookup as getTransactionType: an unknown or null code gives null.
     */
    public SimTxnType getTxnTypeSim() {
        return SimTxnType.parse(txnTypeSim);
    }

    public void setAddValue(String addValue) {
        this.addValue = addValue;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setBusinessSubtypeEN(String businessSubtypeEN) {
        this.businessSubtypeEN = businessSubtypeEN;
    }

    public void setBusinessSubtypeSC(String businessSubtypeSC) {
        this.businessSubtypeSC = businessSubtypeSC;
    }

    public void setBusinessSubtypeTC(String businessSubtypeTC) {
        this.businessSubtypeTC = businessSubtypeTC;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }

    public void setSpName(String spName) {
        this.spName = spName;
    }

    /**
     * Null is stored as a null code, so getTransactionType returns null again afterwards.
     */
    public void setTransactionType(TransactionType transactionType) {
        this.transactionType = TransactionType.getCode(transactionType);
    }

    public void setTxnDate(String txnDate) {
        this.txnDate = txnDate;
    }

    public void setTxnType(String txnType) {
        this.txnType = txnType;
    }

    /**
     * Converts through SimTxnType.getCode; null round-trips to null.
     */
    public void setTxnTypeSim(SimTxnType txnTypeSim) {
        this.txnTypeSim = SimTxnType.getCode(txnTypeSim);
    }

    @Override
    public String toString() {
        // Prints the raw stored codes for transactionType and txnTypeSim, not the parsed enums.
        // merchantId is not included.
        return "TxnHistoryItem{" +
                "txnDate='" + txnDate + '\'' +
                ", spId='" + spId + '\'' +
                ", spName='" + spName + '\'' +
                ", amount='" + amount + '\'' +
                ", addValue='" + addValue + '\'' +
                ", txnType='" + txnType + '\'' +
                ", transactionType='" + transactionType + '\'' +
                ", txnTypeSim='" + txnTypeSim + '\'' +
                ", businessSubtypeEN='" + businessSubtypeEN + '\'' +
                ", businessSubtypeTC='" + businessSubtypeTC + '\'' +
                ", businessSubtypeSC='" + businessSubtypeSC + '\'' +
                '}';
    }

    /**
     * Each code is spelled the same as its constant name, so parse("REFUND") returns REFUND. The
     * lookup is case-sensitive, so "refund" returns null.
     */
    public enum TransactionType {
        DEDUCT("DEDUCT"),
        CASH_RELOAD("CASH_RELOAD"),
        ADD_VALUE("ADD_VALUE"),
        REFUND("REFUND"),
        REBATE("REBATE"),
        PROMOTION("PROMOTION"),
        FUND_TRANSFER("FUND_TRANSFER"),
        OAVS("OAVS"),
        SAVS("SAVS"),
        AAVS("AAVS"),
        PROACTIVE_REFUND("PROACTIVE_REFUND"),
        CARD_ACTIVATION("CARD_ACTIVATION"),
        ISSUANCE("ISSUANCE"),
        CARD_TRANSFER("CARD_TRANSFER"),
        ISSUANCE_FEE("ISSUANCE_FEE"),
        ADJUSTMENT("ADJUSTMENT");

        private static final HashMap<String, TransactionType> STRING_MAP = new HashMap<>();

        static {
            // Static initialisers in an enum run after all constants exist, so values() is
            // complete here. If two constants shared a code, the later one would replace the
            // earlier in the map.
            for (TransactionType type : com.brabeto.cardoperation.enquiry.pojo.TxnHistoryItem.TransactionType.values()) {
                STRING_MAP.put(type.getCode(), type);
            }
        }

        private final String code;

        TransactionType(String code) {
            this.code = code;
        }

        /**
         * Null-tolerant helper used by setTransactionType, so clearing the field needs no null
         * check at the call site.
         */
        public static String getCode(TransactionType type) {
            return type == null ? null : type.getCode();
        }

        /**
         * The explicit null check returns before the map lookup; any text that is not an exact
         * code also gives null.
         */
        public static TransactionType parse(String code) {
            if (code == null) {
                return null;
            }
            return STRING_MAP.get(code);
        }

        public String getCode() {
            return code;
        }
    }

    /**
     * Mixed-case codes such as "AutoReloadedDeduction" must match exactly; parse("Reload") returns
     * Reload, while "RELOAD" returns null.
     */
    public enum SimTxnType {
        Deduction("Deduction"),
        AutoReloadedDeduction("AutoReloadedDeduction"),
        Reload("Reload"),
        Rebate("Rebate"),
        PresetTopup("PresetTopup"),
        AAVS("AAVS");

        private static final HashMap<String, SimTxnType> stringMap = new HashMap<>();

        static {
            for (SimTxnType type : values()) {
                stringMap.put(type.code, type);
            }
        }

        private final String code;

        SimTxnType(String code) {
            this.code = code;
        }

        /**
         * Reads the private field directly because this enum has no instance getCode method.
         */
        public static String getCode(SimTxnType type) {
            return type == null ? null : type.code;
        }

        /**
         * Returns null both for null input and for a code with no constant, so callers cannot tell
         * those two cases apart from the result.
         */
        public static SimTxnType parse(String code) {
            if (code == null) {
                return null;
            }
            return stringMap.get(code);
        }

    }
}
