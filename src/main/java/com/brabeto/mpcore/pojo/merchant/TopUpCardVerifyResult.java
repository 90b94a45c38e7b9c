/*
 * Gathers the result of verifying a top-up card: a typed status, OTP details, monthly and yearly
 * usage with limits and end dates, account level and balance, and a list of card ids. The class is
 * Serializable and holds plain values with accessors, with no checks or computed fields. No
 * serialVersionUID is declared, so the id is computed from the class structure, and adding or
 * removing fields stops older serialized instances from being read back.
 */
package com.brabeto.mpcore.pojo.merchant;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class TopUpCardVerifyResult implements Serializable {

    private TopupCardVerifyStatus status;

    /**
     * Held as given; nothing here checks its length or content.
     */
    private String otpPrefix;

    /**
     * An absolute expiry Date is carried alongside a seconds count in otpExpiryTimeInSec, and
     * nothing here keeps the two consistent.
     */
    private Date otpExpiryTime;

    /**
     * Usage, limit and end date come as a monthly trio and a yearly trio. Usage is not compared
     * with its limit, so usage 120 against limit 100 is stored as given.
     */
    private BigDecimal monthlyUsage;

    private BigDecimal monthlyLimit;

    private Date monthlyEndDate;

    private BigDecimal yearlyUsage;

    private BigDecimal yearlyLimit;

    private Date yearlyEndDate;

    /**
     * Boxed Integer, so null means the level was not supplied.
     */
    private Integer personalAccountLevel;

    private BigDecimal accountBalance;

    /**
     * Card ids are Strings here, while EnquireTopUpCardTxnResultItem holds its card id as a Long.
     */
    private List<String> cardIdList;

    /**
     * Boxed Integer, so null differs from an expiry of zero seconds.
     */
    private Integer otpExpiryTimeInSec;

    public BigDecimal getAccountBalance() {
        return accountBalance;
    }

    public List<String> getCardIdList() {
        return cardIdList;
    }

    public Date getMonthlyEndDate() {
        return monthlyEndDate;
    }

    public BigDecimal getMonthlyLimit() {
        return monthlyLimit;
    }

    public BigDecimal getMonthlyUsage() {
        return monthlyUsage;
    }

    public Date getOtpExpiryTime() {
        return otpExpiryTime;
    }

    public Integer getOtpExpiryTimeInSec() {
        return otpExpiryTimeInSec;
    }

    public String getOtpPrefix() {
        return otpPrefix;
    }

    public Integer getPersonalAccountLevel() {
        return personalAccountLevel;
    }

    public TopupCardVerifyStatus getStatus() {
        return status;
    }

    public Date getYearlyEndDate() {
        return yearlyEndDate;
    }

    public BigDecimal getYearlyLimit() {
        return yearlyLimit;
    }

    public BigDecimal getYearlyUsage() {
        return yearlyUsage;
    }

    public void setAccountBalance(BigDecimal accountBalance) {
        this.accountBalance = accountBalance;
    }

    /**
     * Stores the caller's list reference, not a copy. Serializing this object then also needs that
     * list's implementation to be serializable.
     */
    public void setCardIdList(List<String> cardIdList) {
        this.cardIdList = cardIdList;
    }

    public void setMonthlyEndDate(Date monthlyEndDate) {
        this.monthlyEndDate = monthlyEndDate;
    }

    public void setMonthlyLimit(BigDecimal monthlyLimit) {
        this.monthlyLimit = monthlyLimit;
    }

    public void setMonthlyUsage(BigDecimal monthlyUsage) {
        this.monthlyUsage = monthlyUsage;
    }

    public void setOtpExpiryTime(Date otpExpiryTime) {
        this.otpExpiryTime = otpExpiryTime;
    }

    public void setOtpExpiryTimeInSec(Integer otpExpiryTimeInSec) {
        this.otpExpiryTimeInSec = otpExpiryTimeInSec;
    }

    public void setOtpPrefix(String otpPrefix) {
        this.otpPrefix = otpPrefix;
    }

    public void setPersonalAccountLevel(Integer personalAccountLevel) {
        this.personalAccountLevel = personalAccountLevel;
    }

    public void setStatus(TopupCardVerifyStatus status) {
        this.status = status;
    }

    public void setYearlyEndDate(Date yearlyEndDate) {
        this.yearlyEndDate = yearlyEndDate;
    }

    public void setYearlyLimit(BigDecimal yearlyLimit) {
        this.yearlyLimit = yearlyLimit;
    }

    public void setYearlyUsage(BigDecimal yearlyUsage) {
        this.yearlyUsage = yearlyUsage;
    }

    @Override
    public String toString() {
        // The status prints as its constant name and the card id list through the list's own
        // toString. otpPrefix is quoted, so a null one appears as 'null'.
        return "TopUpCardVerifyResult{" +
                "status=" + status +
                ", otpPrefix='" + otpPrefix + '\'' +
                ", otpExpiryTime=" + otpExpiryTime +
                ", monthlyUsage=" + monthlyUsage +
                ", monthlyLimit=" + monthlyLimit +
                ", monthlyEndDate=" + monthlyEndDate +
                ", yearlyUsage=" + yearlyUsage +
                ", yearlyLimit=" + yearlyLimit +
                ", yearlyEndDate=" + yearlyEndDate +
                ", personalAccountLevel=" + personalAccountLevel +
                ", accountBalance=" + accountBalance +
                ", cardIdList=" + cardIdList +
                ", otpExpiryTimeInSec=" + otpExpiryTimeInSec +
                '}';
    }
}
