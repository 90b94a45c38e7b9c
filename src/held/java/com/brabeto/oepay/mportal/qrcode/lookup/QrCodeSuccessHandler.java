/*
 * Adapts a successful QR code response into a one-argument function. invoke casts its argument to
 * QrCodeVo, converts it with QrPaymentInfo.Companion.fromVo, hands the outcome to the stored
 * callback and returns Unit.
 */
package com.brabeto.oepay.mportal.qrcode.lookup;

import com.brabeto.mpcore.pojo.merchant.QrCodeVo;
import com.brabeto.oepay.mportal.qrpayment.model.QrPaymentDataSource;
import com.brabeto.oepay.mportal.qrpayment.model.QrPaymentInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class QrCodeSuccessHandler extends Lambda implements Function1 {
    public final void onQrCodeScanned(QrCodeVo qrCodeVo) {
        Intrinsics.checkNotNullParameter(qrCodeVo, "it");

        QrPaymentInfo qrPaymentInfo =
                QrPaymentInfo.Companion.fromVo(qrCodeVo);

        // a code that cannot be mapped is reported as an error without details
        if (qrPaymentInfo != null) {
            callback.onSuccess(qrPaymentInfo);
        } else {
            callback.onError(null);
        }
    }

    @Override
    public Object invoke(Object p1) {
        // The cast throws ClassCastException for anything other than a QrCodeVo. A null argument
        // passes the cast but fails the not-null check in onQrCodeScanned, so the callback is
        // never reached.
        onQrCodeScanned((QrCodeVo) p1);
        return Unit.INSTANCE;
    }

    final QrPaymentDataSource.Callback callback;

    QrCodeSuccessHandler(QrPaymentDataSource.Callback callback) {
        super(1);
        this.callback = callback;
    }
}
