/*
 * A zero-argument callback for the dialog that DialogEventObserver builds; invoke runs exitToHome
 * and returns Unit. exitToHome passes Unit to the view model's location event through a, starts
 * the home intent from IntentHelper, then finishes the hosting activity.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.brabeto.oepay.mportal.locale.IntentHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExitToHomeAction extends Lambda implements Function0 {
    final DialogEventObserver observer;

    public final void exitToHome() {
        CashierCardPaymentFragment.getViewModel(this.observer.fragment).getLocationEvent().a(Unit.INSTANCE);
        Fragment fragment = this.observer.fragment;
        IntentHelper intentHelper = IntentHelper.INSTANCE;
        Context context = fragment.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        fragment.startActivity(intentHelper.getHomeIntent(context));
        // Finishing comes after startActivity, so the home screen is already requested when this
        // activity closes.
        this.observer.fragment.requireActivity().finish();
    }

    @Override
    public Object invoke() {
        this.exitToHome();
        return Unit.INSTANCE;
    }

    ExitToHomeAction(DialogEventObserver observer) {
        // The argument 0 sets the lambda's arity, matching Function0.
        super(0);
        this.observer = observer;
    }
}
