/*
 * Looks up QR payment info for a URI tail. After rejecting null arguments, it asks the service
 * locator's merchant API manager for the QR code and wraps the caller's callback in one success
 * handler and one error handler, which report back to that callback.
 */
package com.brabeto.oepay.mportal.qrcode.lookup;

import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.qrpayment.model.QrPaymentDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class QrCodeLookupImpl implements QrPaymentDataSource {
    @Override
    public void loadQrPaymentInfo(String uriSegmentTail, QrPaymentDataSource.Callback callback) {
        Intrinsics.checkNotNullParameter(uriSegmentTail, "uriSegmentTail");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ServiceLocator.instance.getMerchantApiManager()
                .getQrCode(null, null, uriSegmentTail,
                        new QrCodeSuccessHandler(callback), new QrCodeErrorHandler(callback));
    }
}
