/*
 * Reacts to a switch toggle on OwnerSettingsFragment: turning it on first forces the switch view
 * returned by getTipsRoundToDollarSettingView off, then both directions show the fragment's
 * delayed progress.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class OtherSwitchHandler extends Lambda<Unit> implements Function1<Object, Unit> {

    final OwnerSettingsFragment fragment;

    @Override
    public Unit invoke(Object p1) {
        // The Kotlin function contract passes the value untyped; a non-Boolean argument fails the
        // cast, and null fails when unboxed.
        onToggled(((Boolean) p1).booleanValue());
        return Unit.INSTANCE;
    }

    public final void onToggled(boolean isChecked) {
        // Only the checked direction changes the other switch; unchecking leaves that switch as it
        // is.
        if (isChecked) {
            OwnerSettingsFragment.getTipsRoundToDollarSettingView(fragment).setSwitchState(false);
        }
        OwnerSettingsFragment.showDelayedProgressFrom(fragment);
    }

    OtherSwitchHandler(OwnerSettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
