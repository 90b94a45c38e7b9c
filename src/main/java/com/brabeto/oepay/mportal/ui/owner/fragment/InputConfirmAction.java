/*
 * Deferred action that LinkageInputHandler passes as the login success callback. When run, it
 * calls the onSuccess function held by that handler.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

// Runs the pending action once the password has been accepted
final class InputConfirmAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    @Override
    public Object invoke() {
        this.runConfirmCallback();
        return kotlin.Unit.INSTANCE;
    }

    public final void runConfirmCallback() {
        // Reads the field through the handler at call time, so it runs whatever function the
        // handler was built with.
        this.handler.onSuccess.invoke();
    }

    InputConfirmAction(LinkageInputHandler handler) {
        super(0);
        this.handler = handler;
    }

    final LinkageInputHandler handler;
}
