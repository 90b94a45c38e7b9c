/*
 * Describes one top-up card transaction with its id, time, amount, card id and a typed status. It
 * is used as the element type of the enquiry result's list.
 */
package com.brabeto.mpcore.pojo.merchant;

import java.math.BigDecimal;
import java.util.Date;

public class EnquireTopUpCardTxnResultItem {

    private Long txnId;

    private Date txnTime;

    /**
     * BigDecimal keeps the amount exact. Its scale is not normalised, so 10.0 and 10.00 are
     * unequal under BigDecimal.equals.
     */
    private BigDecimal amount;

    private Long cardId;

    /**
     * A raw status string must first go through TopUpCardTxnEnquireStatus.parse, which returns
     * null for an unknown code.
     */
    private TopUpCardTxnEnquireStatus status;

    public BigDecimal getAmount() {
        return amount;
    }

    public Long getCardId() {
        return cardId;
    }

    public TopUpCardTxnEnquireStatus getStatus() {
        return status;
    }

    public Long getTxnId() {
        return txnId;
    }

    public Date getTxnTime() {
        return txnTime;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }

    public void setStatus(TopUpCardTxnEnquireStatus status) {
        this.status = status;
    }

    public void setTxnId(Long txnId) {
        this.txnId = txnId;
    }

    public void setTxnTime(Date txnTime) {
        this.txnTime = txnTime;
    }

    @Override
    public String toString() {
        // The status prints as the enum constant name, for example IN_PROGRESS, because the enum
        // does not override toString.
        return "EnquireTopUpCardTxnResultItem{" +
                "txnId=" + txnId +
                ", txnTime=" + txnTime +
                ", amount=" + amount +
                ", cardId=" + cardId +
                ", status=" + status +
                '}';
    }
}
