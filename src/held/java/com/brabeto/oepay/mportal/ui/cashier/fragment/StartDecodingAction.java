package com.brabeto.oepay.mportal.ui.cashier.fragment;

import kotlin.e.a.a_2;
import kotlin.e.b.n;
import kotlin.p;

/**
 * No-argument action that hands the fragment's scan callback to its barcode view. a() runs it and
 * returns p.a.
 */
final class StartDecodingAction extends n implements a_2 {
    final CashierDeviceActivationFragment fragment;

    @Override // kotlin.e.a.a_2
    public Object a() {
        startDecoding();
        return p.a;
    }

    public final void startDecoding() {
        CashierDeviceActivationFragment.getQrScannerView(this.fragment).getBarcodeView().a(CashierDeviceActivationFragment.getScanCallback(this.fragment));
    }

    StartDecodingAction(CashierDeviceActivationFragment cashierDeviceActivationFragment) {
        super(0);
        this.fragment = cashierDeviceActivationFragment;
    }
}
