package com.brabeto.oepay.mportal.app.owner.settings.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Asks the listener for the refund password page. It does nothing when no listener is set, so it
 * can fire after the host is gone.
 */
final class DispatchHostAction extends Lambda<Unit> implements Function0<Unit> {

    final OwnerSettingsFragment fragment;

    @Override
    public Unit invoke() {
        dispatchAction();
        return Unit.INSTANCE;
    }

    public final void dispatchAction() {
        OwnerSettingsFragment.FragmentListener listener = OwnerSettingsFragment.getListenerOf(fragment);
        if (listener != null) {
            listener.onRefundPasswordRequested();
        }
    }

    DispatchHostAction(OwnerSettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
