/*
 * Barcode callback for the device activation screen that turns decoded QR text into a new-device
 * setup request. Each decoded text is first checked by the fragment. An accepted text stops
 * further decoding and is passed on. A rejected one leaves continuous scanning running, so the
 * next frame gets another try.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ScanResultCallback implements BarcodeCallback {
    final CashierDeviceActivationFragment fragment;

    @Override 
    public void possibleResultPoints(List<ResultPoint> list) {
        // Candidate result points are ignored beyond the null check.
        Intrinsics.checkNotNullParameter(list, "resultPoints");
    }

    ScanResultCallback(CashierDeviceActivationFragment cashierDeviceActivationFragment) {
        this.fragment = cashierDeviceActivationFragment;
    }

    @Override 
    public void barcodeResult(BarcodeResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        CashierDeviceActivationFragment cashierDeviceActivationFragment = this.fragment;
        String text = result.getText();
        Intrinsics.checkNotNullExpressionValue(text, "result.text");
        if (CashierDeviceActivationFragment.checkTokenNonEmpty(cashierDeviceActivationFragment, text)) {
            // Decoding stops before the setup request, so continuous decoding does not deliver the
            // same code again while the request is made.
            CashierDeviceActivationFragment.getQrScannerView(this.fragment).getBarcodeView().stopDecoding();
            CashierDeviceActivationFragment cashierDeviceActivationFragment2 = this.fragment;
            String text2 = result.getText();
            Intrinsics.checkNotNullExpressionValue(text2, "result.text");
            CashierDeviceActivationFragment.requestSetupNewDevice(cashierDeviceActivationFragment2, text2);
        }
    }
}
