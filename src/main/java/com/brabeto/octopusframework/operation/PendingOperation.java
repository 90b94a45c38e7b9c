/*
 * Records a submitted operation, together with a retry card, an auto-retry flag, an expiry time,
 * and merchant and card descriptors taken from a CardOperationInfo. It can start empty and be
 * filled through setters, be derived from a CardOperationInfo, or be restored from a Parcel
 * through PendingOperationCreator. writeToParcel and the Parcel constructor share one fixed field
 * order that differs from the declaration order.
 */
package com.brabeto.octopusframework.operation;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabeto.octopusframework.util.ParcelUtil;

import java.math.BigDecimal;
import java.util.Date;

public class PendingOperation implements Parcelable {

    /**
     * Android looks up this public static field by name to unparcel the class.
     */
    public static final Creator<PendingOperation> CREATOR = new PendingOperationCreator();
    private String retryCardId;
    private String cardNo;
    private boolean autoRetry;
    private ValueType type;
    private long submittedTime;
    /**
     * Epoch milliseconds. The info-based constructor computes it as the current time plus the
     * timeout.
     */
    private long expiryTime;
    private BigDecimal amount;
    private String merchantName;
    private String merchantCode;
    private String reference;
    private String cardType;
    private String cardHolder;
    private String beReference;
    private String token;
    private String status;
    private String bankCode;
    private String bankName;
    private String branchCode;
    private String accountNo;
    private String accountName;
    private String currency;
    private String note;

    /**
     * Reads in writeToParcel's order, not declaration order. expiryTime comes before
     * submittedTime, and token before beReference. Changing the order in only one of the two
     * methods shifts every later field.
     */
    protected PendingOperation(Parcel in) {
        retryCardId = in.readString();
        cardNo = in.readString();
        autoRetry = ParcelUtil.readBoolean(in);
        expiryTime = in.readLong();
        amount = ParcelUtil.readBigDecimal(in);
        merchantName = in.readString();
        merchantCode = in.readString();
        reference = in.readString();
        cardType = in.readString();
        cardHolder = in.readString();
        token = in.readString();
        beReference = in.readString();
        submittedTime = in.readLong();
        type = ParcelUtil.readEnum(ValueType.class, in);
        bankCode = in.readString();
        bankName = in.readString();
        branchCode = in.readString();
        accountNo = in.readString();
        accountName = in.readString();
        currency = in.readString();
        note = in.readString();
        status = in.readString();
    }

    /**
     * Leaves each field at its default of null, false or 0, for callers that fill it through
     * setters.
     */
    public PendingOperation() {
    }

    public void setAutoRetry(boolean autoRetry) {
        this.autoRetry = autoRetry;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCardHolder(String cardHolder) {
        this.cardHolder = cardHolder;
    }

    public void setExpiryTime(long expiryTime) {
        this.expiryTime = expiryTime;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setRetryCardId(String retryCardId) {
        this.retryCardId = retryCardId;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getRetryCardId() {
        return retryCardId;
    }

    public String getCardNo() {
        return cardNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.retryCardId);
        dest.writeString(this.cardNo);
        ParcelUtil.writeBoolean(dest, this.autoRetry);
        dest.writeLong(this.expiryTime);
        ParcelUtil.writeBigDecimal(dest, this.amount);
        dest.writeString(this.merchantName);
        dest.writeString(this.merchantCode);
        dest.writeString(this.reference);
        dest.writeString(this.cardType);
        dest.writeString(this.cardHolder);
        dest.writeString(this.token);
        dest.writeString(this.beReference);
        dest.writeLong(this.submittedTime);
        ParcelUtil.writeEnum(dest, this.type);
        dest.writeString(bankCode);
        dest.writeString(bankName);
        dest.writeString(branchCode);
        dest.writeString(accountNo);
        dest.writeString(accountName);
        dest.writeString(currency);
        dest.writeString(note);
        dest.writeString(status);
    }

    /**
     * Takes the expiry from the info's timeout in seconds. For example, at time T ms with a
     * timeout of 60, expiryTime is T + 60000. A null timeout throws NullPointerException on
     * unboxing. submittedTime comes from a second Date call, so it can be slightly later than the
     * base used for expiry.
     */
    public PendingOperation(String cardId, boolean autoRetry, ValueType type, CardOperationInfo cardOperationInfo) {
        setAutoRetry(autoRetry);
        setCardNo(cardId);
        setRetryCardId(cardOperationInfo.getRetryCardId());
        setAmount(cardOperationInfo.getAmount());
        // timeout is in seconds
        setExpiryTime(new Date().getTime() + cardOperationInfo.getTimeout() * 1000L);
        // getMerchantNames must be non-null. Its English, traditional Chinese and default names
        // fill merchantName, merchantCode and reference.
        setMerchantName(cardOperationInfo.getMerchantNames().getEnglishName());
        setMerchantCode(cardOperationInfo.getMerchantNames().getTraditionalChineseName());
        setReference(cardOperationInfo.getMerchantNames().getDefaultName());
        // Without a description, cardType, cardHolder and token stay null.
        if (cardOperationInfo.getDescription() != null) {
            setCardType(cardOperationInfo.getDescription().getEnglishName());
            setCardHolder(cardOperationInfo.getDescription().getTraditionalChineseName());
            setToken(cardOperationInfo.getDescription().getDefaultName());
        }
        setSubmittedTime(new Date().getTime());
        setType(type);
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setSubmittedTime(long submittedTime) {
        this.submittedTime = submittedTime;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(ValueType type) {
        this.type = type;
    }

    /**
     * Stored in type and parcelled through ParcelUtil's enum helpers.
     */
    public enum ValueType {
        DOLLAR,
        PAYMENT
    }

}
