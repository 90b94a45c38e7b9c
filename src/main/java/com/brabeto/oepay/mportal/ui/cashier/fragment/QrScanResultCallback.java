/*
 * Receives continuous QR results for CashierSelectPosQrFragment and hands the first non-empty text
 * to the view model, stopping further decoding.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.util.List;

/**
 * A listener for zxing to detect QR Code results.
 */
public final class QrScanResultCallback implements BarcodeCallback {
    final /* synthetic */ CashierSelectPosQrFragment fragment;

    QrScanResultCallback(CashierSelectPosQrFragment cashierSelectPosQrFragment) {
        this.fragment = cashierSelectPosQrFragment;
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        // A null result gives null text, which checkValidToken rejects.
        String v = result != null ? result.getText() : null;
        timber.log.Timber.d("QrCode Scanned: " + v, new Object[0]);

        if (CashierSelectPosQrFragment.checkValidToken(fragment, v)) {
            // Stopping first keeps later frames from sending the same code again while the view
            // model handles it.
            CashierSelectPosQrFragment.getQrScannerView(fragment).getBarcodeView().stopDecoding();

            // scanQrCode receives the scanned text, never null.
            CashierSelectPosQrFragment.getViewModel(fragment).scanQrCode(v != null ? v : "");
        }
    }

    @Override
    public void possibleResultPoints(List<ResultPoint> pointList) {
    }
}
