/*
 * Represents a failed card operation. getResult always reports ResultCode.FAIL, getDuration gives
 * 0 and getLocalizedName gives null. Every other accessor of CardOperationResult throws
 * UnsupportedOperationException, so callers must check getResult before they read any other field.
 */
package com.brabeto.cardoperation.payment.response;

import com.brabeto.cardoperation.payment.CardUtil;
import com.brabeto.cardoperation.payment.result.CardOperationResult;
import com.brabeto.cardoperation.payment.result.LocalizedName;
import com.brabeto.cardoperation.payment.result.LocalizedText;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Carries no payment data. Only the three overrides that return values can be called safely:
 * getResult, getDuration and getLocalizedName.
 */
public class FailedPaymentResponse implements CardOperationResult {

    /**
     * Set once by the constructor. No method here reads it back.
     */
    private CardUtil.Marker requestStatus;

    public FailedPaymentResponse(CardUtil.Marker requestStatus) {
        this.requestStatus = requestStatus;
    }

    @Override
    public String getTransactionId() {
        // Throws for every field with no meaningful value in a failed result, instead of returning
        // null or a default.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isSuccessful() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Date getTime() {
        throw new UnsupportedOperationException();
    }

    @Override
    public BigDecimal getAmount() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getRemark() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getReference() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getDeviceId() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getMerchantId() {
        throw new UnsupportedOperationException();
    }

    @Override
    public ResultCode getResult() {
        // This is the only accessor that reports the outcome, so it is the call that tells callers
        // the others will throw.
        return ResultCode.FAIL;
    }

    @Override
    public String getStatus() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getCardNumber() {
        throw new UnsupportedOperationException();
    }

    @Override
    public BigDecimal getBalance() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getCardType() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getCardId() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getCardSerial() {
        throw new UnsupportedOperationException();
    }

    @Override
    public OperationType getOperationType() {
        throw new UnsupportedOperationException();
    }

    @Override
    public CompletionStatus getState() {
        throw new UnsupportedOperationException();
    }

    @Override
    public LocalizedText getMerchant() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getMerchantName() {
        throw new UnsupportedOperationException();
    }

    @Override
    public BigDecimal getFare() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Date getEndTime() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Integer getCount() {
        throw new UnsupportedOperationException();
    }

    @Override
    public long getDuration() {
        // Returns 0 rather than throwing, unlike the other data accessors, so duration-based code
        // can run on a failed result without a guard.
        return 0;
    }

    @Override
    public LocalizedName getLocalizedName() {
        // Returns null rather than throwing, like getDuration, so name display code gets no
        // exception.
        return null;
    }
}
