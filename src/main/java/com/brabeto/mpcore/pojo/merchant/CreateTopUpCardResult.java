/*
 * Holds the values returned when a top-up card transaction is created: a transaction id, reference
 * number, token, random value, a card id string and a countdown in seconds. All are set and read
 * through plain accessors with no validation.
 */
package com.brabeto.mpcore.pojo.merchant;

public class CreateTopUpCardResult {
    private String ftRandom;

    private String token;

    /**
     * Boxed Long, so an absent transaction id stays null rather than defaulting to zero.
     */
    private Long txnId;

    private String refNum;

    /**
     * A single String, not a list; any format of the ids inside it is left to callers.
     */
    private String cardidListV2;

    /**
     * Boxed Integer, so null means not provided, which differs from a countdown of zero seconds.
     */
    private Integer remainingSeconds;

    public String getCardidListV2() {
        return cardidListV2;
    }

    public String getFtRandom() {
        return ftRandom;
    }

    public String getRefNum() {
        return refNum;
    }

    public Integer getRemainingSeconds() {
        return remainingSeconds;
    }

    public String getToken() {
        return token;
    }

    public Long getTxnId() {
        return txnId;
    }

    public void setCardidListV2(String cardidListV2) {
        this.cardidListV2 = cardidListV2;
    }

    public void setFtRandom(String ftRandom) {
        this.ftRandom = ftRandom;
    }

    public void setRefNum(String refNum) {
        this.refNum = refNum;
    }

    public void setRemainingSeconds(Integer remainingSeconds) {
        this.remainingSeconds = remainingSeconds;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTxnId(Long txnId) {
        this.txnId = txnId;
    }

    @Override
    public String toString() {
        // String fields are quoted and the numeric ones are not; a null token prints as
        // token='null'.
        return "CreateTopUpCardResult{" +
                "ftRandom='" + ftRandom + '\'' +
                ", token='" + token + '\'' +
                ", txnId=" + txnId +
                ", refNum='" + refNum + '\'' +
                ", cardidListV2='" + cardidListV2 + '\'' +
                ", remainingSeconds=" + remainingSeconds +
                '}';
    }
}
