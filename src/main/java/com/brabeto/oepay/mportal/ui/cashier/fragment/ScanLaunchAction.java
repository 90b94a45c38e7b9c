/*
 * Refreshes the tablet fragment's data and then starts the intent built by
 * IntentHelper.createSpeechRecognitionIntent, expecting a result to come back to the fragment.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import android.content.Context;
import android.content.Intent;

import com.brabeto.oepay.mportal.locale.IntentHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ScanLaunchAction extends Lambda implements Function0 {
    final CashierTabletSideFragment fragment;

    @Override
    public Object invoke() {
        launchScan();
        return Unit.INSTANCE;
    }

    public final void launchScan() {
        CashierTabletSideFragment.refreshDataFor(fragment);
        IntentHelper intentHelper = IntentHelper.INSTANCE;
        Context context = fragment.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        Intent intent = intentHelper.createSpeechRecognitionIntent(context);
        // 5511 is the request code. The fragment's result handling must compare against this same
        // value to recognise the result; requireContext above throws if the fragment is detached.
        fragment.startActivityForResult(intent, 5511);
    }

    ScanLaunchAction(CashierTabletSideFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
