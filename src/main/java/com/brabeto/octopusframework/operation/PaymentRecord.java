/*
 * Represents one payment record in a form that can cross Android component boundaries as a Parcel.
 * There are three ways to build one. From a CardOperationInfo it is stamped SUCCESS with status
 * R0. From a CardOperationResult each field is copied directly. From a Parcel it is restored
 * through PaymentRecordCreator. A Parcel carries no field names, so writeToParcel and the Parcel
 * constructor must visit the twenty-two fields in the same order with matching types.
 */
package com.brabeto.octopusframework.operation;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabeto.cardoperation.payment.result.CardOperationResult;
import com.brabeto.octopusframework.util.ParcelUtil;

import java.math.BigDecimal;
import java.util.Date;

public class PaymentRecord implements Parcelable {

    /**
     * Android finds this public static field by name when unparcelling the class.
     */
    public static final Parcelable.Creator<PaymentRecord> CREATOR = new PaymentRecordCreator();

    private String oosRefNo;
    private String transactionRef;
    private CardDetails cardDetails;
    private String cardId;
    private BigDecimal amount;
    private String operationType;
    private BigDecimal remainingValue;
    private Date transactionTime;
    private Date settlementTime;
    private BigDecimal serviceFee;
    private CardOperationResult.ResultCode result;
    private boolean successful;
    private String status;
    private String merchantRef;
    private String merchantId;
    private CardDescription description;
    private String merchantName;
    private String receiptNo;
    private String paymentMethod;
    /**
     * A primitive, so it stays 0 when the record is built from a CardOperationInfo.
     */
    private long sequence;
    private String beReference;
    private CardOperationResult.OperationType operationCategory;

    /**
     * Reads in exactly the order writeToParcel writes. BigDecimal, Date, boolean and enum values
     * go through ParcelUtil helpers that must pair with the matching write helpers.
     */
    protected PaymentRecord(Parcel in) {
        oosRefNo = in.readString();
        cardId = in.readString();
        operationType = in.readString();
        transactionRef = in.readString();
        // The class loader lets the Parcel locate CardDetails.CREATOR for the nested object.
        cardDetails = in.readParcelable(CardDetails.class.getClassLoader());
        amount = ParcelUtil.readBigDecimal(in);
        remainingValue = ParcelUtil.readBigDecimal(in);
        transactionTime = ParcelUtil.readDate(in);
        serviceFee = ParcelUtil.readBigDecimal(in);
        settlementTime = ParcelUtil.readDate(in);
        result = ParcelUtil.readEnum(CardOperationResult.ResultCode.class, in);
        successful = ParcelUtil.readBoolean(in);
        status = in.readString();
        merchantRef = in.readString();
        merchantName = in.readString();
        receiptNo = in.readString();
        paymentMethod = in.readString();
        beReference = in.readString();
        sequence = in.readLong();
        operationCategory = ParcelUtil.readEnum(CardOperationResult.OperationType.class, in);
        description = in.readParcelable(CardDescription.class.getClassLoader());
        merchantId = in.readString();
    }

    /**
     * Copies identity, amount, balance and time only, leaving operationType, serviceFee,
     * settlementTime and the merchant fields null. The result and status are fixed to SUCCESS and
     * "R0", whatever status the info itself holds.
     */
    public PaymentRecord(CardOperationInfo cardOperationInfo) {
        this.oosRefNo = cardOperationInfo.oosRefNo;
        this.cardId = cardOperationInfo.cardId;
        this.transactionRef = cardOperationInfo.transactionRef;
        // merchantNames must be non-null, because CardDetails reads its four names straight away.
        this.cardDetails = new CardDetails(cardOperationInfo.merchantNames);
        this.amount = cardOperationInfo.amount;
        this.remainingValue = cardOperationInfo.remainingValue;
        this.transactionTime = cardOperationInfo.transactionTime;
        this.result = CardOperationResult.ResultCode.SUCCESS;
        this.status = "R0";
        // With no description this stays null. writeParcelable then writes a null marker, and
        // readParcelable turns it back into null.
        if (cardOperationInfo.getDescription() != null) {
            this.description = new CardDescription(cardOperationInfo.getDescription());
        }
    }

    /**
     * Copies each value straight from the result with no conversion. getLocalizedName must be
     * non-null, and a null merchant leaves description null.
     */
    public PaymentRecord(CardOperationResult cardOperationResult) {
        this.oosRefNo = cardOperationResult.getRemark();
        this.cardId = cardOperationResult.getCardId();
        this.operationType = cardOperationResult.getDeviceId();
        this.cardDetails = new CardDetails(cardOperationResult.getLocalizedName());
        this.amount = cardOperationResult.getFare();
        this.remainingValue = cardOperationResult.getBalance();
        this.transactionTime = cardOperationResult.getEndTime();
        this.serviceFee = cardOperationResult.getAmount();
        this.settlementTime = cardOperationResult.getTime();
        this.result = cardOperationResult.getResult();
        this.successful = cardOperationResult.isSuccessful();
        this.status = cardOperationResult.getStatus();
        this.merchantRef = cardOperationResult.getCardType();
        this.merchantName = cardOperationResult.getCardNumber();
        this.receiptNo = cardOperationResult.getTransactionId();
        this.paymentMethod = cardOperationResult.getMerchantName();
        this.beReference = cardOperationResult.getCardSerial();
        this.sequence = cardOperationResult.getDuration();
        this.operationCategory = cardOperationResult.getOperationType();
        if (cardOperationResult.getMerchant() != null) {
            this.description = new CardDescription(cardOperationResult.getMerchant());
        }
        this.merchantId = cardOperationResult.getMerchantId();
    }

    public String getTransactionRef() {
        return transactionRef;
    }

    public BigDecimal getRemainingValue() {
        return remainingValue;
    }

    public CardDetails getCardDetails() {
        return cardDetails;
    }

    public String getCardId() {
        return cardId;
    }


    public String getOperationType() {
        return operationType;
    }

    public String getOosRefNo() {
        return oosRefNo;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public Date getTransactionTime() {
        return transactionTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.oosRefNo);
        dest.writeString(this.cardId);
        dest.writeString(this.operationType);
        dest.writeString(this.transactionRef);
        // Writes a fresh CardDetails built from the stored one, carrying the same four names.
        dest.writeParcelable(new CardDetails(this.cardDetails), flags);
        ParcelUtil.writeBigDecimal(dest, this.amount);
        ParcelUtil.writeBigDecimal(dest, this.remainingValue);
        ParcelUtil.writeDate(dest, this.transactionTime);
        ParcelUtil.writeBigDecimal(dest, this.serviceFee);
        ParcelUtil.writeDate(dest, this.settlementTime);
        ParcelUtil.writeEnum(dest, this.result);
        ParcelUtil.writeBoolean(dest, this.successful);
        dest.writeString(this.status);
        dest.writeString(this.merchantRef);
        dest.writeString(this.merchantName);
        dest.writeString(this.receiptNo);
        dest.writeString(this.paymentMethod);
        dest.writeString(this.beReference);
        dest.writeLong(this.sequence);
        // The enum writes at this point and for result must stay paired with the readEnum calls in
        // the Parcel constructor.
        ParcelUtil.writeEnum(dest, this.operationCategory);
        dest.writeParcelable(this.description, flags);
        dest.writeString(this.merchantId);
    }

}
