package com.brabeto.oepay.mportal.ui.cashier.fragment;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.locale.DeviceFeatureChecker;
import com.brabeto.oepay.mportal.nfc.NfcState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observes the NFC state and shows the NFC disabled message while NFC is off or turning off,
 * if NFC payment is enabled and the device check passes.
 */
final class PosStatusObserver implements Observer<NfcState> {
    final CashierCreatePaymentFragment fragment;

    @Override
    public final void onChanged(NfcState posStatus) {
        // A null state changes nothing and leaves the message as it was.
        if (posStatus != null) {
            switch (posStatus) {
                case ON:
                case TURNING_ON:
                    // The message is hidden whenever NFC is on or turning on.
                    CashierCreatePaymentFragment.getNfcDisabledMessageView(fragment).setVisibility(View.GONE);
                    return;
                case OFF:
                case TURNING_OFF:
                    RelativeLayout appCompatTextView = CashierCreatePaymentFragment.getNfcDisabledMessageView(fragment);
                    // The message is shown only if the merchant enables NFC payment and the device
                    // has NFC. A null setting counts as disabled.
                    boolean visible = Intrinsics.areEqual(fragment.getSpManager().isNfcEnabled(), true);
                    if (visible) {
                        DeviceFeatureChecker deviceFeatureChecker = DeviceFeatureChecker.INSTANCE;
                        Context requireContext = fragment.requireContext();
                        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
                        visible = deviceFeatureChecker.isNfcSupported(requireContext);
                    }
                    appCompatTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
                    return;
                default:
                    return;
            }
        }
    }

    PosStatusObserver(CashierCreatePaymentFragment cashierCreatePaymentFragment) {
        this.fragment = cashierCreatePaymentFragment;
    }
}
