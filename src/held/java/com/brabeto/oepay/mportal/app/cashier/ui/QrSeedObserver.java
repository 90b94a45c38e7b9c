/*
 * Sets each non-null QR seed on the fragment's QR code view, then passes the same string to a new
 * AcceptPaymentNfcSendCoroutine launched in a scope obtained from the fragment. Null seeds are
 * ignored.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

final class QrSeedObserver<T> implements androidx.lifecycle.Observer<String> {
    final CashierAcceptPaymentWithCardFragment fragment;

    @Override
    public final void onChanged(String str) {
        if (str != null) {
            CashierAcceptPaymentWithCardFragment.getQrCodeImageView(this.fragment).setQrCodeSeed(str);
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.a(this.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AcceptPaymentNfcSendCoroutine(this, str, null));
        }
    }

    QrSeedObserver(CashierAcceptPaymentWithCardFragment cashierAcceptPaymentWithCardFragment) {
        this.fragment = cashierAcceptPaymentWithCardFragment;
    }
}
