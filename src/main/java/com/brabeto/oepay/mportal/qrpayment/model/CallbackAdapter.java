/*
 * Bridges two Kotlin function values to the QrPaymentDataSource.Callback interface, so repository
 * callers can pass lambdas where the data source expects a callback object.
 */
package com.brabeto.oepay.mportal.qrpayment.model;

import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements QrPaymentDataSource.Callback {

    final Function1 onSuccessCallback;
    final Function1 onErrorCallback;

    CallbackAdapter(Function1 onSuccessCallback, Function1 onErrorCallback) {

        this.onSuccessCallback = onSuccessCallback;
        this.onErrorCallback = onErrorCallback;

    }

    /**
     * The functions' return values are discarded.
     */
    @Override
    public void onSuccess(QrPaymentInfo qrPaymentInfo) {
        onSuccessCallback.invoke(qrPaymentInfo);
    }

    @Override
    public void onError(ApplicationError error) {
        onErrorCallback.invoke(error);
    }
}
