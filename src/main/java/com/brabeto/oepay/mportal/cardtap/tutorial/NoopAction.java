/*
 * Shared do-nothing callback returning Unit, passed as onGranted where the permission request
 * needs no extra follow-up.
 */
package com.brabeto.oepay.mportal.cardtap.tutorial;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoopAction extends Lambda implements Function0 {
    public static final NoopAction instance = new NoopAction();

    @Override
    public Object invoke() {
        this.doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }

    NoopAction() {
        super(0);
    }
}
