/*
 * Zero-argument callback that runs the onSuccess callback of the InputSubmitHandler that created
 * it; that handler passes it to loginWithPasswordFor.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RetryAction extends Lambda implements Function0 {

    public final void runAction() {
        this.fragment.onSuccess.invoke();
    }

    @Override
    public Object invoke() {
        runAction();
        return Unit.INSTANCE;
    }

    RetryAction(InputSubmitHandler fragment) {
        super(0);
        this.fragment = fragment;
    }

    private final InputSubmitHandler fragment;
}
