/*
 * Shows or hides the fragment's NFC-disabled banner as the NFC state changes. ON and TURNING_ON
 * always hide it (GONE, 8). OFF and TURNING_OFF show it (VISIBLE, 0) only when card payment is
 * reported both enabled and allowed as exactly true and DeviceFeatureChecker reports the feature;
 * otherwise they hide it. Any other state, and null, leave the banner as it is.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.nfc.NfcState;
import com.brabeto.oepay.mportal.locale.DeviceFeatureChecker;

import kotlin.jvm.internal.Intrinsics;

final class NfcStateObserver<T> implements Observer<NfcState> {
    final CashierCardPaymentFragment fragment;

    NfcStateObserver(CashierCardPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(NfcState state) {
        if(state != null) {
            boolean cardPaymentEnabled;
            boolean showBanner;
            boolean fellow;
            switch(state) {
                case ON:
                case TURNING_ON:
                    CashierCardPaymentFragment.access$getNfcDisabledBannerView$p(this.fragment).setVisibility(8);
                    return;
                case OFF:
                case TURNING_OFF:
                    // The banner shows only when card payment is enabled and allowed and the device has the feature
                    cardPaymentEnabled = Intrinsics.areEqual(this.fragment.retryCardOperationStatus().isCardPaymentEnabled(), Boolean.valueOf(true));
                    // Comparing with Boolean true treats a null flag as false.
                    fellow = Intrinsics.areEqual(this.fragment.retryCardOperationStatus().isCardPaymentAllowed(), Boolean.valueOf(true));
                    // The negated OR followed by XOR with true leaves showBanner equal to enabled
                    // && allowed; for example, enabled true and allowed false makes it false.
                    showBanner = !cardPaymentEnabled || !fellow;
                    showBanner ^= true;
                    DeviceFeatureChecker checker = DeviceFeatureChecker.INSTANCE;
                    Context context = this.fragment.requireContext();
                    // fellow is reused here: it now holds the device feature result, no longer the
                    // allowed flag.
                    fellow = checker.hasFeature(context);
                    CashierCardPaymentFragment.access$getNfcDisabledBannerView$p(this.fragment).setVisibility(showBanner && fellow ? 0 : 8);
                // OFF and TURNING_OFF fall through into default, which does nothing more.
                default:
            }
        }
    }
}
