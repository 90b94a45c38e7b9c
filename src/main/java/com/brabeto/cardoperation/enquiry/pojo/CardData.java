/*
 * Holds the values returned by a card enquiry as a mutable, serializable bean: balance, card
 * numbers, add-value and autopay details, purse limits, rewards, refund state and a list of
 * TxnHistoryItem entries. Every field is set and read through plain accessors with no checks, so
 * it holds whatever the filling code stored. The one derived value is hasUplift, which compares
 * the old and new purse limits. The refund fields start with placeholder values, so a fresh
 * instance reads as having no refunds rather than as nulls.
 */
package com.brabeto.cardoperation.enquiry.pojo;

import com.brabeto.cardoperation.payment.pojo.CardOperationResponse;
import com.brabeto.cardoperation.payment.result.CardOperationResult;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Card Data POJO
 *
 */
public class CardData implements Serializable {

    private String status;

    private CardOperationResult.ResultCode cardOperationResult;

    /**
     * Stays null until setBalance is called; only the refund amounts default to zero.
     */
    private BigDecimal balance;

    private String enquiryDate;

    private String octopusNo;

    private String oldOctopusNo;

    private String lastAddValueDate;

    private String lastAddValueType;

    private String autopayAmount;

    private String aavsStatus;

    private String rewardsStatus;

    /**
     * Boxed Double, so it reads as null rather than 0.0 when the enquiry never set it.
     */
    private Double rewardsDollar;

    private String merino;

    private String baymaxHexString;

    private String cardRegHexString;

    private CardOperationResponse.OosCardType oosReturnCardType;

    private String transactionString;

    private String ptsEnquiryData;

    /**
     * Kept as a string but parsed by hasUplift with new BigDecimal, so it must hold a plain
     * decimal number such as "1000.00" whenever oldPurseLimit is also set.
     */
    private String purseLimit;

    /**
     * Previous limit compared against purseLimit in hasUplift; leaving either one null makes
     * hasUplift return false without parsing.
     */
    private String oldPurseLimit;

    private String octopusNoLong;

    /**
     * Boxed Integer that stays null when no alert was set, so callers unboxing it must check for
     * null first.
     */
    private Integer alertCode;

    /**
     * Starts as an empty list, so a new instance never returns null here unless
     * setTxnHistoryItemList is given null.
     */
    private List<TxnHistoryItem> txnHistoryItemList = new ArrayList<>();

    // refund related fields
    private String proactiveFound = "false";
    /**
     * Counts and flags in this group are strings such as "0" and "false", not numbers or booleans,
     * so callers compare text or parse it themselves.
     */
    private String refundCount = "0";
    /**
     * Starts at BigDecimal.ZERO so sums and comparisons work before any refund data is set.
     */
    private BigDecimal refundAmt = BigDecimal.ZERO;
    /**
     * Primitive boolean, so it defaults to false and can never be null, unlike the string flags
     * beside it.
     */
    private boolean isRefundReminderShow;
    private String proactiveDone = "false";
    private String lastRefundDate;
    private BigDecimal refundDoneAmt = BigDecimal.ZERO;
    private String refundDoneCount = "0";
    /**
     * Holds "false" until set; like proactiveFound and proactiveDone it stores the flag as text.
     */
    private String lastTlogIsRefund = "false";

    public String getAavsStatus() {
        return aavsStatus;
    }

    public Integer getAlertCode() {
        return alertCode;
    }

    public String getAutopayAmount() {
        return autopayAmount;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public String getBaymaxHexString() {
        return baymaxHexString;
    }

    public CardOperationResult.ResultCode getCardOperationResult() {
        return cardOperationResult;
    }

    public String getCardRegHexString() {
        return cardRegHexString;
    }

    public String getEnquiryDate() {
        return enquiryDate;
    }

    public String getLastAddValueDate() {
        return lastAddValueDate;
    }

    public String getLastAddValueType() {
        return lastAddValueType;
    }

    public String getLastRefundDate() {
        return lastRefundDate;
    }

    public String getLastTlogIsRefund() {
        return lastTlogIsRefund;
    }

    public String getMerino() {
        return merino;
    }

    public String getOctopusNo() {
        return octopusNo;
    }

    public String getOctopusNoLong() {
        return octopusNoLong;
    }

    public String getOldOctopusNo() {
        return oldOctopusNo;
    }

    public String getOldPurseLimit() {
        return oldPurseLimit;
    }

    public CardOperationResponse.OosCardType getOosReturnCardType() {
        return oosReturnCardType;
    }

    public String getProactiveDone() {
        return proactiveDone;
    }

    public String getProactiveFound() {
        return proactiveFound;
    }

    public String getPtsEnquiryData() {
        return ptsEnquiryData;
    }

    public String getPurseLimit() {
        return purseLimit;
    }

    /**
     * Returns BigDecimal.ZERO, not null, on a fresh instance; a setter call with null still makes
     * this null.
     */
    public BigDecimal getRefundAmt() {
        return refundAmt;
    }

    public String getRefundCount() {
        return refundCount;
    }

    public BigDecimal getRefundDoneAmt() {
        return refundDoneAmt;
    }

    public String getRefundDoneCount() {
        return refundDoneCount;
    }

    public Double getRewardsDollar() {
        return rewardsDollar;
    }

    public String getRewardsStatus() {
        return rewardsStatus;
    }

    public String getStatus() {
        return status;
    }

    public String getTransactionString() {
        return transactionString;
    }

    /**
     * Returns the stored list itself, so adding or removing items through it changes this
     * CardData.
     */
    public List<TxnHistoryItem> getTxnHistoryItemList() {
        return txnHistoryItemList;
    }

    /**
     * True only when both limits are non-null and the old one is numerically less than the new
     * one. Both are parsed as BigDecimal. For example,
     * "500.00" before "1000.00" gives true.
     */
    public boolean hasUplift() {
        // A limit that is not a valid decimal, such as "" or "N/A", makes the BigDecimal
        // constructor throw NumberFormatException instead of returning false. compareTo ignores
        // scale, so "500" and "500.00" count as equal and give false.
        return getOldPurseLimit() != null && getPurseLimit() != null
                && new BigDecimal(getOldPurseLimit()).compareTo(new BigDecimal(getPurseLimit())) < 0;
    }

    /**
     * Together with setRefundReminderShow this forms the bean property refundReminderShow, backed
     * by the isRefundReminderShow field.
     */
    public boolean isRefundReminderShow() {
        return isRefundReminderShow;
    }

    public void setAavsStatus(String aavsStatus) {
        this.aavsStatus = aavsStatus;
    }

    public void setAlertCode(Integer alertCode) {
        this.alertCode = alertCode;
    }

    public void setAutopayAmount(String autopayAmount) {
        this.autopayAmount = autopayAmount;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public void setBaymaxHexString(String baymaxHexString) {
        this.baymaxHexString = baymaxHexString;
    }

    public void setCardOperationResult(CardOperationResult.ResultCode cardOperationResult) {
        this.cardOperationResult = cardOperationResult;
    }

    public void setCardRegHexString(String cardRegHexString) {
        this.cardRegHexString = cardRegHexString;
    }

    public void setEnquiryDate(String enquiryDate) {
        this.enquiryDate = enquiryDate;
    }

    public void setLastAddValueDate(String lastAddValueDate) {
        this.lastAddValueDate = lastAddValueDate;
    }

    public void setLastAddValueType(String lastAddValueType) {
        this.lastAddValueType = lastAddValueType;
    }

    public void setLastRefundDate(String lastRefundDate) {
        this.lastRefundDate = lastRefundDate;
    }

    public void setLastTlogIsRefund(String lastTlogIsRefund) {
        this.lastTlogIsRefund = lastTlogIsRefund;
    }

    public void setMerino(String merino) {
        this.merino = merino;
    }

    public void setOctopusNo(String octopusNo) {
        this.octopusNo = octopusNo;
    }

    public void setOctopusNoLong(String octopusNoLong) {
        this.octopusNoLong = octopusNoLong;
    }

    public void setOldOctopusNo(String oldOctopusNo) {
        this.oldOctopusNo = oldOctopusNo;
    }

    public void setOldPurseLimit(String oldPurseLimit) {
        this.oldPurseLimit = oldPurseLimit;
    }

    public void setOosReturnCardType(CardOperationResponse.OosCardType oosReturnCardType) {
        this.oosReturnCardType = oosReturnCardType;
    }

    public void setProactiveDone(String proactiveDone) {
        this.proactiveDone = proactiveDone;
    }

    public void setProactiveFound(String proactiveFound) {
        this.proactiveFound = proactiveFound;
    }

    public void setPtsEnquiryData(String ptsEnquiryData) {
        this.ptsEnquiryData = ptsEnquiryData;
    }

    public void setPurseLimit(String purseLimit) {
        this.purseLimit = purseLimit;
    }

    public void setRefundAmt(BigDecimal refundAmt) {
        this.refundAmt = refundAmt;
    }

    public void setRefundCount(String refundCount) {
        this.refundCount = refundCount;
    }

    public void setRefundDoneAmt(BigDecimal refundDoneAmt) {
        this.refundDoneAmt = refundDoneAmt;
    }

    public void setRefundDoneCount(String refundDoneCount) {
        this.refundDoneCount = refundDoneCount;
    }

    public void setRefundReminderShow(boolean refundReminderShow) {
        isRefundReminderShow = refundReminderShow;
    }

    public void setRewardsDollar(Double rewardsDollar) {
        this.rewardsDollar = rewardsDollar;
    }

    public void setRewardsStatus(String rewardsStatus) {
        this.rewardsStatus = rewardsStatus;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTransactionString(String transactionString) {
        this.transactionString = transactionString;
    }

    /**
     * Replaces the list reference with no copy; passing null makes getTxnHistoryItemList return
     * null afterwards.
     */
    public void setTxnHistoryItemList(List<TxnHistoryItem> txnHistoryItemList) {
        this.txnHistoryItemList = txnHistoryItemList;
    }

    @Override
    public String toString() {
        // Prints the refund fields first and then the others. octopusNoLong and transactionString
        // are not included, so they never appear in text built from this method.
        return "CardData{" +
                "proactiveFound='" + proactiveFound + '\'' +
                ", refundCount='" + refundCount + '\'' +
                ", refundAmt=" + refundAmt +
                ", isRefundReminderShow=" + isRefundReminderShow +
                ", proactiveDone='" + proactiveDone + '\'' +
                ", refundDoneAmt=" + refundDoneAmt +
                ", refundDoneCount='" + refundDoneCount + '\'' +
                ", lastTlogIsRefund='" + lastTlogIsRefund + '\'' +
                ", lastRefundDate='" + lastRefundDate + '\'' +
                ", status='" + status + '\'' +
                ", cardOperationResult=" + cardOperationResult +
                ", balance=" + balance +
                ", enquiryDate='" + enquiryDate + '\'' +
                ", octopusNo='" + octopusNo + '\'' +
                ", oldOctopusNo='" + oldOctopusNo + '\'' +
                ", lastAddValueDate='" + lastAddValueDate + '\'' +
                ", lastAddValueType='" + lastAddValueType + '\'' +
                ", autopayAmount='" + autopayAmount + '\'' +
                ", aavsStatus='" + aavsStatus + '\'' +
                ", rewardsStatus='" + rewardsStatus + '\'' +
                ", rewardsDollar=" + rewardsDollar +
                ", merino='" + merino + '\'' +
                ", baymaxHexString='" + baymaxHexString + '\'' +
                ", cardRegHexString='" + cardRegHexString + '\'' +
                ", oosReturnCardType=" + oosReturnCardType +
                ", ptsEnquiryData='" + ptsEnquiryData + '\'' +
                ", purseLimit='" + purseLimit + '\'' +
                ", oldPurseLimit='" + oldPurseLimit + '\'' +
                ", alertCode=" + alertCode +
                ", txnHistoryItemList=" + txnHistoryItemList +
                '}';
    }
}
