/*
 * Click handler for the scanner fragment that opens the app settings screen through IntentHelper,
 * using the fragment's context.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import android.content.Context;
import android.view.View;

import com.brabeto.oepay.mportal.locale.IntentHelper;

import kotlin.jvm.internal.Intrinsics;

final class OpenHelpClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View it) {
        IntentHelper intentHelper = IntentHelper.INSTANCE;

        Context context = this.fragment.getContext();
        // A fragment with no context makes the click throw instead of opening settings.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(context, "context!!");
        intentHelper.openAppSettings(context);
    }

    OpenHelpClickListener(MerchantReferenceScannerFragment fragment) {
        this.fragment = fragment;
    }

    private final MerchantReferenceScannerFragment fragment;
}
