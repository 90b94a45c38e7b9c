/*
 * Zero-argument callback that resumes a held continuation with Unit; TrialIndicatorView uses it as
 * the end action of the check image's fade-out, so fadeOutCheck's caller continues.
 */
package com.brabeto.oepay.mportal.ui.card.views;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FadeOutCheckContinuation extends Lambda implements Function0 {
    final Continuation continuation;

    public final void invokeResume() {
        this.continuation.resumeWith(Unit.INSTANCE);
    }

    FadeOutCheckContinuation(Continuation continuation) {
        super(0);
        this.continuation = continuation;
    }

    @Override
    public Object invoke() {
        invokeResume();
        return Unit.INSTANCE;
    }
}
