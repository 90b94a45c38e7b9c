/*
 * Click listener for CashierDeviceActivationFragment that opens the app's settings through
 * IntentHelper, using the fragment's context.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import android.content.Context;
import android.view.View;

import com.brabeto.oepay.mportal.locale.IntentHelper;

import kotlin.jvm.internal.Intrinsics;

final class OpenSettingsClickListener implements View.OnClickListener {
    final CashierDeviceActivationFragment fragment;

    OpenSettingsClickListener(CashierDeviceActivationFragment cashierDeviceActivationFragment) {
        this.fragment = cashierDeviceActivationFragment;
    }

    @Override
    public final void onClick(View view) {
        IntentHelper intentHelper = IntentHelper.INSTANCE;
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        Context context = this.fragment.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        intentHelper.openAppSettings(context);
    }
}
