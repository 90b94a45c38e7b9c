package com.brabeto.oepay.mportal.ui.cashier.fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * No-argument action that hands the fragment's scan callback to its barcode view. a() runs it and
 * returns Unit.INSTANCE.
 */
final class StartDecodingAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final CashierDeviceActivationFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        startDecoding();
        return Unit.INSTANCE;
    }

    public final void startDecoding() {
        CashierDeviceActivationFragment.getQrScannerView(this.fragment).getBarcodeView().decodeContinuous(CashierDeviceActivationFragment.getScanCallback(this.fragment));
    }

    StartDecodingAction(CashierDeviceActivationFragment cashierDeviceActivationFragment) {
        super(0);
        this.fragment = cashierDeviceActivationFragment;
    }
}
