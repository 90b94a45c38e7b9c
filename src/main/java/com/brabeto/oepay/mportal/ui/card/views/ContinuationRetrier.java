/*
 * Lets a suspended coroutine be resumed through a plain Kotlin no-argument function: invoking it
 * resumes the stored continuation with a successful Unit result and returns Unit to the caller.
 */
package com.brabeto.oepay.mportal.ui.card.views;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ContinuationRetrier extends Lambda implements Function0 {
    final Continuation continuation;

    // Resumes the wrapped continuation with a successful Unit result.
    public final void resumeUnit() {
        this.continuation.resumeWith(Unit.INSTANCE);
    }

    @Override
    public Object invoke() {
        resumeUnit();
        return Unit.INSTANCE;
    }

    ContinuationRetrier(Continuation continuation) {
        // Arity zero matches Function0, since invoke takes no arguments.
        super(0);
        this.continuation = continuation;
    }
}
