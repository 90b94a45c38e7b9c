/*
 * Holds the state of a card operation screen as plain mutable fields with matching accessors,
 * along with a LiveData flag for whether a result is ready. No method derives one field from
 * another; each setter overwrites exactly one field and each getter reads exactly one. Several
 * getters do not match the field their name suggests: getStep reads the title set by setTitle, and
 * getStep2 reads the int set by setStep. The constructor sets non-null defaults for most text
 * fields, so screens can read them before any setter runs.
 */
package com.brabeto.octopusframework.ui.tapcard.viewmodel;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brabeto.cardoperation.core.controller.CardOpService;
import com.brabeto.octopusframework.operation.CardOperationInfo;
import com.brabeto.octopusframework.operation.PendingOperation;
import com.calnenix.mobile.analytics.pa;

public final class CardOperationViewModel extends ViewModel {

    /**
     * The five ways an operation can end, stored through setOutcome; outcome stays null until a
     * value is set.
     */
    public static enum Outcome {
        CANCEL,
        TIMEOUT,
        FAILED,
        ALREADY_SUCCESS_BY_OEPAY,
        SWITCH_TO_QR
    }

    /**
     * Set and read only through setTracker and getTracker.
     */
    private pa tracker;

    private long startTime;

    private String transactionId;

    private String merchantId;

    /**
     * Public as well as reachable through its accessors, so callers may write it directly without
     * going through setApplicationType.
     */
    public CardOpService.ApplicationType applicationType;

    private String failureReason;

    private String callbackUrl;

    private boolean finished;

    private Outcome outcome;

    private Intent resultIntent;

    /**
     * The primary and secondary cards are independent slots; neither setter touches the other, and
     * both start null.
     */
    private CardOperationInfo primaryCard;

    private CardOperationInfo secondaryCard;

    /**
     * The constructor gives this a starting value of 2 rather than the int default of 0.
     */
    private int state;

    private String title;

    private int step;

    private boolean retryable;

    private boolean confirmed;

    private boolean pending;

    private boolean cancelable;

    private PendingOperation paymentInfo;

    private String summary;

    private String detail;

    private String statusText;

    private String pendingMessage;

    private String label;

    private boolean visible;

    private String code;

    private String subMessage;

    private String receiptUrl;

    private int maxAttempts;

    /**
     * Final and created in the constructor, so every caller of getResultReady observes the same
     * LiveData instance.
     */
    private final MutableLiveData<Boolean> resultReady;

    /**
     * Returns the title text written by setTitle, not the int written by setStep; that int is read
     * through getStep2.
     */
    public final String getStep() {
        return this.title;
    }

    public final String getMerchantId() {
        return this.merchantId;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final pa getTracker() {
        return this.tracker;
    }

    public final boolean isFinished() {
        return this.finished;
    }

    public final boolean isRetryable() {
        return this.retryable;
    }

    public final void setState(int state) {
        this.state = state;
    }

    public final void setPrimaryCard(CardOperationInfo primaryCard) {
        this.primaryCard = primaryCard;
    }

    public final void setMaxAttempts(int maxAttempts) {
        this.maxAttempts = maxAttempts;
    }

    public final void setReceiptUrl(String receiptUrl) {
        this.receiptUrl = receiptUrl;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public final void setPendingMessage(String pendingMessage) {
        this.pendingMessage = pendingMessage;
    }

    public final void setSummary(String summary) {
        this.summary = summary;
    }

    public final void setDetail(String detail) {
        this.detail = detail;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public final void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public final boolean isPending() {
        return this.pending;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean isCancelable() {
        return this.cancelable;
    }

    public final PendingOperation getPaymentInfo() {
        return this.paymentInfo;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getStatusText() {
        return this.statusText;
    }

    public final int getState() {
        return this.state;
    }

    /**
     * Reads the int written by setStep, whereas getStep returns the title string.
     */
    public final int getStep2() {
        return this.step;
    }

    public final String getPendingMessage() {
        return this.pendingMessage;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final String getDetail() {
        return this.detail;
    }

    public final int getMaxAttempts() {
        return this.maxAttempts;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setPaymentInfo(PendingOperation paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public final void setRetryable(boolean retryable) {
        this.retryable = retryable;
    }

    public final void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    public final void setPending(boolean pending) {
        this.pending = pending;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public final void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public final Outcome getOutcome() {
        return this.outcome;
    }

    public final Intent getResultIntent() {
        return this.resultIntent;
    }

    public final String getFailureReason() {
        return this.failureReason;
    }

    public final String getCallbackUrl() {
        return this.callbackUrl;
    }

    public final String getReceiptUrl() {
        return this.receiptUrl;
    }

    /**
     * Exposes the shared instance rather than a copy, so values posted by one component reach
     * every observer of this ViewModel.
     */
    public final MutableLiveData<Boolean> getResultReady() {
        return this.resultReady;
    }

    public final boolean isConfirmed() {
        return this.confirmed;
    }

    public final void setApplicationType(CardOpService.ApplicationType applicationType) {
        this.applicationType = applicationType;
    }

    public final void setStep(int step) {
        this.step = step;
    }

    public final void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public final CardOpService.ApplicationType getApplicationType() {
        return this.applicationType;
    }

    public final CardOperationInfo getSecondaryCard() {
        return this.secondaryCard;
    }

    public final CardOperationInfo getPrimaryCard() {
        return this.primaryCard;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public final void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    public final void setSecondaryCard(CardOperationInfo secondaryCard) {
        this.secondaryCard = secondaryCard;
    }

    public final void setTracker(pa tracker) {
        this.tracker = tracker;
    }

    public final void setFinished(boolean finished) {
        this.finished = finished;
    }

    public final void setOutcome(Outcome outcome) {
        this.outcome = outcome;
    }

    public final void setResultIntent(Intent resultIntent) {
        this.resultIntent = resultIntent;
    }

    /**
     * Text fields start as empty strings, so their getters return "" rather than null until a
     * setter stores null. cancelable and visible start true. The other booleans start false and
     * maxAttempts and step start at 0 by Java defaults. outcome, resultIntent and both cards start
     * null. The LiveData is created before b is called on it with true.
     */
    public CardOperationViewModel() {
        this.state = 2;
        this.title = "";
        this.code = "";
        this.subMessage = "";
        this.label = "";
        this.cancelable = true;
        this.visible = true;
        this.summary = "";
        this.detail = "";
        this.pendingMessage = "";
        this.receiptUrl = "";
        this.statusText = "";
        this.resultReady = new MutableLiveData<>();
        this.resultReady.b(Boolean.valueOf(true));
    }

}
