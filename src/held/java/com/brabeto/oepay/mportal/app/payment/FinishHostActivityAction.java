package com.brabeto.oepay.mportal.app.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Finishes the activity hosting the ErrorObserver's fragment. requireActivity throws if that
 * fragment is detached.
 */
final class FinishHostActivityAction extends Lambda implements Function0 {

    final ErrorObserver host;

    @Override
    public Object invoke() {
        finishHostActivity();
        return Unit.INSTANCE;
    }

    public final void finishHostActivity() {
        host.fragment.requireActivity().finish();
    }

    FinishHostActivityAction(ErrorObserver host) {
        super(0);
        this.host = host;
    }
}
