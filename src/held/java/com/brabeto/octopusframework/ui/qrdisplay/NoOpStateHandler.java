package com.brabeto.octopusframework.ui.qrdisplay;

import com.brabeto.octopusframework.ui.qrdisplay.base.BaseQrDisplayViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Singleton one-argument function that accepts a payment state and returns Unit without acting on
 * it.
 */
final class NoOpStateHandler extends Lambda implements Function1 {
    public static final NoOpStateHandler INSTANCE = new NoOpStateHandler();

    @Override
    public Object invoke(final Object state) {
        // An argument that is not a PaymentState throws ClassCastException here.
        ignoreState((BaseQrDisplayViewModel.PaymentStateMachine.PaymentState) state);
        return Unit.INSTANCE;
    }

    NoOpStateHandler() { super(1); }

    // Accepts any state and does nothing with it.
    public final void ignoreState(BaseQrDisplayViewModel.PaymentStateMachine.PaymentState state) {
        // Only the null check runs, so a null state throws and any other state passes through
        // untouched.
        Intrinsics.checkParameterIsNotNull(state, "state");
    }
}
