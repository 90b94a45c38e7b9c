/*
 * A reusable payment-state callback that does nothing except reject a null state and return Unit.
 * Pass INSTANCE wherever a one-argument state handler is required but no reaction is wanted.
 */
package com.brabeto.octopusframework.ui.qrdisplay;

import com.brabeto.octopusframework.ui.qrdisplay.base.BaseQrDisplayViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpStateHandler extends Lambda<Unit> implements Function1<BaseQrDisplayViewModel.PaymentStateMachine.PaymentState, Unit> {
    public static final NoOpStateHandler INSTANCE = new NoOpStateHandler();

    @Override
    public Unit invoke(final BaseQrDisplayViewModel.PaymentStateMachine.PaymentState state) {
        ignoreState(state);
        return Unit.INSTANCE;
    }

    /**
     * Arity 1 given to Lambda matches the single PaymentState parameter that invoke takes.
     */
    NoOpStateHandler() { super(1); }

    // Accepts any state and does nothing with it.
    public final void ignoreState(BaseQrDisplayViewModel.PaymentStateMachine.PaymentState state) {
        Intrinsics.checkParameterIsNotNull(state, "state");
    }
}
