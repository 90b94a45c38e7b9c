/*
 * Carries the details of one card operation: merchant names, amount, type, status, retry card,
 * timeout in seconds, card and reference data. Its fields are package-private. PaymentRecord reads
 * several of them directly instead of through getters, while PendingOperation uses the getters.
 * Renaming a field therefore touches other classes in this package. The setters store values as
 * given, without validation.
 */
package com.brabeto.octopusframework.operation;

import com.brabeto.cardoperation.payment.result.EnquiryStatus;
import com.brabeto.cardoperation.payment.result.LocalizedName;
import com.brabeto.cardoperation.payment.result.LocalizedText;
import com.brabeto.cardoperation.payment.result.TransactionType;

import java.math.BigDecimal;
import java.util.Date;

public class CardOperationInfo {
    /**
     * 商户多语言名称
     */
    LocalizedName merchantNames;
    /**
     * 金额
     */
    BigDecimal amount;
    /**
     * 交易类型
     */
    TransactionType transactionType;
    /**
     * 状态
     */
    EnquiryStatus status;
    /**
     * 重试卡Id
     */
    String retryCardId;
    /**
     * 超时时间，单位为秒
     */
    Long timeout;
    /**
     * 描述
     */
    LocalizedText description;
    /**
     * 商户Id
     */
    Integer merchantId;
    /**
     * gateway Id
     */
    Integer gatewayId;
    /**
     * 是否允许OePay
     */
    boolean allowOePay;
    /**
     * 是否允许使用卡
     */
    boolean allowCard;
    /**
     * Has no getter, so toString is the only place that exposes it.
     */
    String beReference;
    /**
     * 交易请求提交状态
     */
    SubmissionStatus submissionStatus;
    /**
     * 重试卡类型
     */
    CardType retryCardType;
    /**
     * 卡剩余的值
     */
    BigDecimal remainingValue;
    /**
     * 卡id
     */
    String cardId;
    /**
     * 交易参考
     */
    String transactionRef;
    /**
     * PaymentRecord copies this field directly into its own oosRefNo.
     */
    String oosRefNo;
    /**
     * 交易时间
     */
    Date transactionTime;

    public String getTransactionRef() {
        return transactionRef;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getCardId() {
        return cardId;
    }

    public void setOosRefNo(String oosRefNo) {
        this.oosRefNo = oosRefNo;
    }

    public LocalizedName getMerchantNames() {
        return merchantNames;
    }

    public String getOosRefNo() {
        return oosRefNo;
    }

    public BigDecimal getRemainingValue() {
        return remainingValue;
    }

    public String getRetryCardId() {
        return retryCardId;
    }

    public EnquiryStatus getStatus() {
        return status;
    }

    /**
     * A boxed Long that may be null. The PendingOperation constructor unboxes it and multiplies by
     * 1000, so it must be set before that constructor runs.
     */
    public Long getTimeout() {
        return timeout;
    }

    public Date getTransactionTime() {
        return transactionTime;
    }

    @Override
    public String toString() {
        // The submissionStatus field is printed under the label cardOperationSubmissionStatus, so
        // searches through log output must use that label.
        return "CardOperationInfo{" +
                "merchantNames=" + merchantNames +
                ", amount=" + amount +
                ", transactionType=" + transactionType +
                ", status=" + status +
                ", retryCardId='" + retryCardId + '\'' +
                ", timeout=" + timeout +
                ", description=" + description +
                ", merchantId=" + merchantId +
                ", gatewayId=" + gatewayId +
                ", allowOePay=" + allowOePay +
                ", allowCard=" + allowCard +
                ", beReference='" + beReference + '\'' +
                ", cardOperationSubmissionStatus=" + submissionStatus +
                ", retryCardType=" + retryCardType +
                ", remainingValue=" + remainingValue +
                ", cardId='" + cardId + '\'' +
                ", oosRefNo='" + oosRefNo + '\'' +
                ", transactionTime=" + transactionTime +
                '}';
    }

    public void setTransactionRef(String transactionRef) {
        this.transactionRef = transactionRef;
    }

    public void setAllowOePay(boolean allowOePay) {
        this.allowOePay = allowOePay;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public LocalizedText getDescription() {
        return description;
    }

    public void setRetryCardId(String retryCardId) {
        this.retryCardId = retryCardId;
    }

    public void setTransactionTime(Date transactionTime) {
        this.transactionTime = transactionTime;
    }

    public void setMerchantId(Integer merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * Both PaymentRecord and PendingOperation read names from this object without a null check, so
     * set it before building either from this info.
     */
    public void setMerchantNames(LocalizedName merchantNames) {
        this.merchantNames = merchantNames;
    }

    public void setBeReference(String beReference) {
        this.beReference = beReference;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setRemainingValue(BigDecimal remainingValue) {
        this.remainingValue = remainingValue;
    }

    public void setTransactionType(TransactionType transactionType) {
        this.transactionType = transactionType;
    }

    public void setStatus(EnquiryStatus status) {
        this.status = status;
    }

    public void setTimeout(Long timeout) {
        this.timeout = timeout;
    }

    /**
     * Optional. PaymentRecord and PendingOperation both skip their description-derived fields when
     * this is null.
     */
    public void setDescription(LocalizedText description) {
        this.description = description;
    }

    public void setAllowCard(boolean allowCard) {
        this.allowCard = allowCard;
    }

    public void setGatewayId(Integer gatewayId) {
        this.gatewayId = gatewayId;
    }

    public void setRetryCardType(CardType retryCardType) {
        this.retryCardType = retryCardType;
    }

    /**
     * Kind of card to retry with, stored in retryCardType.
     */
    public enum CardType {
        CARD,
        SIM,
        SO,
        NOT_REGISTERED;

        /**
         * Matches the exact, case-sensitive constant name. Both unknown text and null make valueOf
         * throw, and the exception is caught and turned into null. For example, "SIM" gives SIM
         * but "sim" gives null.
         */
        public static CardType valueOfQuietly(String text) {
            try {
                return valueOf(text);
            } catch (Exception e) {
                return null;
            }
        }
    }

}
