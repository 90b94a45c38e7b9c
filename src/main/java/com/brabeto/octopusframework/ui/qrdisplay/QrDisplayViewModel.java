/*
 * Holds the inputs of the QR payment screen and turns them into repository calls for the base view
 * model. Fetching the QR code sends only the token. Status and state loads also send the
 * application type, SDK version and retry limit. Each call builds a new request object from the
 * current fields, so the setters must run before any load method does. The object is its own
 * transition graph, and each resume fires PaymentPrepared into the state machine.
 */
package com.brabeto.octopusframework.ui.qrdisplay;

import com.brabeto.cardoperation.core.controller.CardOpService.ApplicationType;
import com.brabeto.octopusframework.state.TransitionGraph;
import com.brabeto.octopusframework.operation.CardOperationInfo;
import com.brabeto.octopusframework.result.Result;
import com.brabeto.octopusframework.ui.qrdisplay.base.BaseQrDisplayViewModel;
import com.brabeto.octopusframework.ui.qrdisplay.data.QrPaymentRequest;
import com.brabeto.octopusframework.ui.qrdisplay.data.QrStatusRequest;
import com.brabeto.octopusframework.ui.qrdisplay.data.QrTokenRequest;
import com.brabeto.octopusframework.ui.qrdisplay.data.remote.PaymentStatusResult;
import com.brabeto.octopusframework.ui.qrdisplay.data.remote.QrCode;
import com.calnenix.mobile.analytics.CalnenixDataCollector;

import java.math.BigDecimal;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class QrDisplayViewModel extends BaseQrDisplayViewModel {
    private BigDecimal amount;
    private CardOperationInfo cardOperationInfo;
    public ApplicationType applicationType;
    private String displayText;
    private String paymentReference;
    private String qrCode;
    private int retryLimit;
    private boolean polling;
    public String sdkVersion;
    public String token;
    private CalnenixDataCollector analytics;

    public QrDisplayViewModel() {
        // The default retry limit of 2 goes into every status and state request until
        // setRetryLimit changes it; polling starts switched on.
        this.retryLimit = 2;
        this.polling = true;
        // Empty-string defaults together with the null-rejecting setters keep qrCode,
        // paymentReference and displayText non-null at all times.
        this.qrCode = "";
        this.paymentReference = "";
        this.displayText = "";
    }

    /**
     * These methods use the suspend-style form: the Object returned is whatever the repository
     * gives back for the continuation, either the result or a suspension marker, passed through
     * unchanged.
     */
    @Override
    public Object generateQrData(final Continuation<? super Result<? extends QrCode>> continuation) {
        return this.getRepository().fetchQrCode(new QrTokenRequest(this.token), continuation);
    }

    @Override
    public Object loadQrInfo(final Continuation<? super Result<? extends PaymentStatusResult>> continuation) {
        // Reads the token, applicationType and sdkVersion fields directly rather than through
        // their getters. If one of them is still unset, it reaches the QrStatusRequest constructor
        // as null and fails that constructor's null check there.
        return this.getRepository().fetchPaymentStatus(new QrStatusRequest(this.token, this.applicationType, this.sdkVersion, this.retryLimit), continuation);
    }

    @Override
    public Object loadPaymentInfo(final Continuation<? super Result<?>> continuation) {
        // Takes the same inputs as loadQrInfo, but wraps them in a QrPaymentRequest and sends them
        // through loadState; the result type is left open.
        return this.getRepository().loadState(new QrPaymentRequest(this.token, this.applicationType, this.sdkVersion, this.retryLimit), continuation);
    }

    @Override
    public TransitionGraph<PaymentStateMachine.PaymentState, PaymentStateMachine.PaymentTrigger> createStateMachine() {
        // Returns this object as the transition graph. This requires the class to be a
        // TransitionGraph over PaymentState and PaymentTrigger.
        return this;
    }

    @Override
    protected void onResumed() {
        // Every resume sends the PaymentPrepared trigger to the state machine, not only the first
        // one.
        this.getStateMachine().handleEvent(PaymentStateMachine.PaymentTrigger.PaymentPrepared.INSTANCE);
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final ApplicationType getApplicationType() {
        final ApplicationType applicationType = this.applicationType;
        if (applicationType == null) {
            // The Intrinsics call always throws, so the throw null after it is unreachable and
            // only ends the branch. The same guard protects sdkVersion and token.
            Intrinsics.throwUninitializedPropertyAccessException("applicationType");
            throw null;
        }
        return applicationType;
    }

    public final CardOperationInfo getCardOperationInfo() {
        return this.cardOperationInfo;
    }

    public final boolean isPolling() {
        return this.polling;
    }

    public final String getQrCode() {
        return this.qrCode;
    }

    public final int getRetryLimit() {
        return this.retryLimit;
    }

    public final String getPaymentReference() {
        return this.paymentReference;
    }

    public final String getSdkVersion() {
        final String sdkVersion = this.sdkVersion;
        if (sdkVersion == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sdkVersion");
            throw null;
        }
        return sdkVersion;
    }

    public final String getToken() {
        final String token = this.token;
        if (token == null) {
            Intrinsics.throwUninitializedPropertyAccessException("token");
            throw null;
        }
        return token;
    }

    public final CalnenixDataCollector getAnalytics() {
        return this.analytics;
    }

    /**
     * Accepts null, and amount has no default, so getAmount may return null.
     */
    public final void setAmount(final BigDecimal amount) {
        this.amount = amount;
    }

    public final void setApplicationType(final ApplicationType applicationType) {
        Intrinsics.checkParameterIsNotNull(applicationType, "<set-?>");
        this.applicationType = applicationType;
    }

    public final void setCardOperationInfo(final CardOperationInfo cardOperationInfo) {
        this.cardOperationInfo = cardOperationInfo;
    }

    public final void setDisplayText(final String displayText) {
        Intrinsics.checkParameterIsNotNull(displayText, "<set-?>");
        this.displayText = displayText;
    }

    public final void setQrCode(final String qrCode) {
        Intrinsics.checkParameterIsNotNull(qrCode, "<set-?>");
        this.qrCode = qrCode;
    }

    public final void setPolling(final boolean polling) {
        this.polling = polling;
    }

    /**
     * There is no range check: zero or negative values are placed into the status and state
     * requests unchanged.
     */
    public final void setRetryLimit(final int retryLimit) {
        this.retryLimit = retryLimit;
    }

    public final void setSdkVersion(final String sdkVersion) {
        Intrinsics.checkParameterIsNotNull(sdkVersion, "<set-?>");
        this.sdkVersion = sdkVersion;
    }

    public final void setToken(final String token) {
        Intrinsics.checkParameterIsNotNull(token, "<set-?>");
        this.token = token;
    }

    public final void setPaymentReference(final String paymentReference) {
        Intrinsics.checkParameterIsNotNull(paymentReference, "<set-?>");
        this.paymentReference = paymentReference;
    }

    /**
     * Analytics may be null, since nothing here sets it by default.
     */
    public final void setAnalytics(final CalnenixDataCollector analytics) {
        this.analytics = analytics;
    }
}
