/*
 * Closes the activity that hosts the ErrorObserver's fragment; requireActivity throws
 * IllegalStateException if that fragment is no longer attached.
 */
package com.brabeto.oepay.mportal.app.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FinishHostActivityAction extends Lambda<Unit> implements Function0<Unit> {

    final ErrorObserver host;

    @Override
    public Unit invoke() {
        finishHostActivity();
        return Unit.INSTANCE;
    }

    public final void finishHostActivity() {
        host.getFragment().requireActivity().finish();
    }

    FinishHostActivityAction(ErrorObserver host) {
        super(0);
        this.host = host;
    }
}
