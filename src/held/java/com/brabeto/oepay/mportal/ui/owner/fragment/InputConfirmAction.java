package com.brabeto.oepay.mportal.ui.owner.fragment;

// Runs the pending action once the password has been accepted
final class InputConfirmAction extends kotlin.e.b.n implements kotlin.e.a.a_2 {

    @Override
    public Object a() {
        this.runConfirmCallback();
        return kotlin.p.a;
    }

    /**
     * Runs the callback that checkLoginThen handed to LinkageInputHandler.
     */
    public final void runConfirmCallback() {
        this.handler.onSuccess.a();
    }

    InputConfirmAction(LinkageInputHandler handler) {
        super(0);
        this.handler = handler;
    }

    final LinkageInputHandler handler;
}
