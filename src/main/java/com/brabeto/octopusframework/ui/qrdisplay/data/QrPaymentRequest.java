/*
 * Holds the inputs of a payment state request: token, application type, SDK version and retry
 * count. QrDisplayViewModel.loadPaymentInfo builds one per call. There are no setters, so the
 * values stay as constructed.
 */
package com.brabeto.octopusframework.ui.qrdisplay.data;

import com.brabeto.cardoperation.core.controller.CardOpService.ApplicationType;
import com.brabeto.octopusframework.ui.qrdisplay.data.remote.StateRequest;

import kotlin.jvm.internal.Intrinsics;

public final class QrPaymentRequest implements StateRequest {
    private ApplicationType applicationType;
    /**
     * QrDisplayViewModel fills this field from its retryLimit field, with a default of 2.
     */
    private int retryCount;
    private String sdkVersion;
    private String token;

    /**
     * Token, application type and SDK version must be non-null or construction throws. retryCount
     * is taken as given, even when it is zero or negative.
     */
    public QrPaymentRequest(final String token, final ApplicationType applicationType, final String sdkVersion, final int retryCount) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(applicationType, "applicationType");
        Intrinsics.checkParameterIsNotNull(sdkVersion, "sdkVersion");
        this.token = token;
        this.applicationType = applicationType;
        this.sdkVersion = sdkVersion;
        this.retryCount = retryCount;
    }

    public final ApplicationType getApplicationType() {
        return this.applicationType;
    }

    public final int getRetryCount() {
        return this.retryCount;
    }

    public final String getSdkVersion() {
        return this.sdkVersion;
    }

    public final String getToken() {
        return this.token;
    }
}
