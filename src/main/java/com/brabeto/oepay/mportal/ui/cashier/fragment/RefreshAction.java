package com.brabeto.oepay.mportal.ui.cashier.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback bound to a scanner fragment. Invoking it calls the barcode view's resume() and
 * returns Unit.
 */
final class RefreshAction extends Lambda implements Function0 {

    public final void runAction() {
        MerchantReferenceScannerFragment.getBarcodeView(this.fragment).resume();
    }

    @Override
    public Object invoke() {
        runAction();
        return Unit.INSTANCE;
    }

    RefreshAction(MerchantReferenceScannerFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    private final MerchantReferenceScannerFragment fragment;
}
