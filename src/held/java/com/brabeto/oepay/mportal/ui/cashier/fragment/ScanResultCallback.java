package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.google.zxing.p;
import com.journeyapps.barcodescanner.a_2;
import com.journeyapps.barcodescanner.b_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Scanner callback for device activation. Only a decoded text that passes isTokenValid reaches the
 * setup call.
 */
public final class ScanResultCallback implements a_2 {
    final CashierDeviceActivationFragment fragment;

    /**
     * Result points are not used; only decoded results matter here.
     */
    @Override // com.journeyapps.barcodescanner.a_2
    public void a(List<? extends p> list) {
        Intrinsics.checkNotNullParameter(list, "resultPoints");
    }

    ScanResultCallback(CashierDeviceActivationFragment cashierDeviceActivationFragment) {
        this.fragment = cashierDeviceActivationFragment;
    }

    @Override // com.journeyapps.barcodescanner.a_2
    public void a(b_2 result) {
        Intrinsics.checkNotNullParameter(result, "result");
        CashierDeviceActivationFragment cashierDeviceActivationFragment = this.fragment;
        String text = result.e();
        Intrinsics.checkNotNullExpressionValue((Object) text, "result.text");
        // Text that fails isTokenValid is dropped without feedback, and the fragment state is left
        // unchanged.
        if (CashierDeviceActivationFragment.isTokenValid(cashierDeviceActivationFragment, text)) {
            // This runs on the barcode view before the token is sent, so the rest of the handling
            // only happens for a valid token.
            CashierDeviceActivationFragment.getQrScannerView(this.fragment).getBarcodeView().k();
            CashierDeviceActivationFragment cashierDeviceActivationFragment2 = this.fragment;
            String text2 = result.e();
            Intrinsics.checkNotNullExpressionValue((Object) text2, "result.text");
            CashierDeviceActivationFragment.retrySetupNewDeviceWithToken(cashierDeviceActivationFragment2, text2);
        }
    }
}
