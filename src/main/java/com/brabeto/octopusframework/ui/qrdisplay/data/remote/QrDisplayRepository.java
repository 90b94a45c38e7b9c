/*
 * Forwards each call unchanged to the QrDisplayRemote given at construction, passing the same
 * Continuation. Suspension and the Result therefore come straight from the remote, with no
 * caching, mapping or error handling added here.
 */
package com.brabeto.octopusframework.ui.qrdisplay.data.remote;

import com.brabeto.octopusframework.result.Result;

import kotlin.coroutines.Continuation;

public final class QrDisplayRepository
{
	public QrDisplayRepository(QrDisplayRemote remote)
	{
		this.remote = remote;
	}

	public final Object fetchQrCode(QrCodeRequest request, Continuation<? super Result<? extends QrCode>> continuation)
	{
		return remote.fetchQrCode(request, continuation);
	}

	public final Object fetchPaymentStatus(PaymentStatusRequest request, Continuation<? super Result<? extends PaymentStatusResult>> continuation)
	{
		return remote.fetchPaymentStatus(request, continuation);
	}

	public final Object loadState(StateRequest request, Continuation<? super Result<?>> continuation)
	{
		return remote.loadState(request, continuation);
	}

	private final QrDisplayRemote remote;
}
