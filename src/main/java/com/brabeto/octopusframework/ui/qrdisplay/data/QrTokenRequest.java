/*
 * Carries only the token needed to fetch a QR code. QrDisplayViewModel.generateQrData builds a new
 * one for each call, and the constructor rejects a null token.
 */
package com.brabeto.octopusframework.ui.qrdisplay.data;

import com.brabeto.octopusframework.ui.qrdisplay.data.remote.QrCodeRequest;

import kotlin.jvm.internal.Intrinsics;

public final class QrTokenRequest implements QrCodeRequest {
    private String token;

    public QrTokenRequest(final String token) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        this.token = token;
    }

    public final String getToken() {
        return this.token;
    }
}
