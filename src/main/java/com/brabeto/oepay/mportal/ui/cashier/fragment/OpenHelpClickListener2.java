/*
 * Click handler on the select-POS-QR fragment that opens the app's system settings screen through
 * IntentHelper.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import android.content.Context;
import android.view.View;

import com.brabeto.oepay.mportal.locale.IntentHelper;

import kotlin.jvm.internal.Intrinsics;

final class OpenHelpClickListener2 implements View.OnClickListener {
    final CashierSelectPosQrFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IntentHelper intentHelper = IntentHelper.INSTANCE;
        // requireContext throws IllegalStateException when the fragment is not attached, so a
        // click arriving after detach fails here rather than passing null on.
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        intentHelper.openAppSettings(requireContext);
    }

    OpenHelpClickListener2(CashierSelectPosQrFragment cashierSelectPosQrFragment) {
        this.fragment = cashierSelectPosQrFragment;
    }
}
