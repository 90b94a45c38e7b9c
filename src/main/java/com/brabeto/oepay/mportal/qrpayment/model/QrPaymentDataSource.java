/*
 * Contract for loading QR payment info asynchronously, with the result or an ApplicationError
 * reported through the nested Callback.
 */
package com.brabeto.oepay.mportal.qrpayment.model;

import com.brabeto.mpcore.base.error.ApplicationError;

public interface QrPaymentDataSource {

    void loadQrPaymentInfo(String uriSegmentTail, QrPaymentDataSource.Callback callback);

    public interface Callback {

        void onSuccess(QrPaymentInfo info);

        void onError(ApplicationError error);
    }
}
