/*
 * Remote calls for the QR payment flow in Kotlin suspend form: each takes a Continuation and
 * returns either the Result or the coroutine suspension marker.
 */
package com.brabeto.octopusframework.ui.qrdisplay.data.remote;

import com.brabeto.octopusframework.result.Result;

import kotlin.coroutines.Continuation;

public interface QrDisplayRemote
{
	Object loadState(StateRequest request, Continuation<? super Result<?>> continuation);
	Object fetchQrCode(QrCodeRequest request, Continuation<? super Result<? extends QrCode>> continuation);
	Object fetchPaymentStatus(PaymentStatusRequest request, Continuation<? super Result<? extends PaymentStatusResult>> continuation);
}
