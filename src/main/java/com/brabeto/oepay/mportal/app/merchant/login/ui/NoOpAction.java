/*
 * Shared singleton Function0 that does nothing. The fragment uses it as the masked input's
 * done-key action, so that key triggers no submit.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }
}
