/*
 * Passes a failed QR code lookup on unchanged. invoke casts its argument to ApplicationError,
 * hands it to the callback's onError and returns Unit. A null argument is rejected by the not-null
 * check before the callback runs.
 */
package com.brabeto.oepay.mportal.qrcode.lookup;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.qrpayment.model.QrPaymentDataSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class QrCodeErrorHandler extends Lambda implements Function1 {
    public final void onError(ApplicationError applicationError) {
        Intrinsics.checkNotNullParameter(applicationError, "it");
        callback.onError(applicationError);
    }

    @Override
    public Object invoke(Object p1) {
        onError((ApplicationError) p1);
        return Unit.INSTANCE;
    }

    final QrPaymentDataSource.Callback callback;

    QrCodeErrorHandler(QrPaymentDataSource.Callback callback) {
        super(1);
        this.callback = callback;
    }
}
