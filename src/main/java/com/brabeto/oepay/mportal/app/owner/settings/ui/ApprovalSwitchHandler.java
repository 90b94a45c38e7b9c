/*
 * Reacts to a switch toggle on OwnerSettingsFragment: turning it on first forces the switch view
 * returned by getTipsRoundToTenDollarSettingView off, then both directions show the fragment's
 * delayed progress.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ApprovalSwitchHandler extends Lambda<Unit> implements Function1<Object, Unit> {

    final OwnerSettingsFragment fragment;

    @Override
    public Unit invoke(Object p1) {
        onToggled(((Boolean) p1).booleanValue());
        return Unit.INSTANCE;
    }

    public final void onToggled(boolean on) {
        // Only the on direction touches the other switch; turning this one off leaves that switch
        // as it is.
        if (on) {
            OwnerSettingsFragment.getTipsRoundToTenDollarSettingView(fragment).setSwitchState(false);
        }

        OwnerSettingsFragment.showDelayedProgressFrom(fragment);
    }

    ApprovalSwitchHandler(OwnerSettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
