package com.brabeto.oepay.mportal.app.owner.settings.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards to the host's performAction. It does nothing when no host is set, so it can fire after
 * the host is gone.
 */
final class DispatchHostAction extends Lambda implements Function0 {

    final OwnerSettingsFragment fragment;

    @Override
    public Object invoke() {
        dispatchAction();
        return Unit.INSTANCE;
    }

    public final void dispatchAction() {
        OwnerSettingsFragment.Host host = OwnerSettingsFragment.access$getHost$p(fragment);
        if (host != null) {
            host.performAction();
        }
    }

    DispatchHostAction(OwnerSettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
