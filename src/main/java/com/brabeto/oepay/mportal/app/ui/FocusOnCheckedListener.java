/*
 * Moves focus to the fragment's root view whenever a checked state changes. BaseDateFragment
 * attaches one to each listed checkbox group.
 */
package com.brabeto.oepay.mportal.app.ui;

import android.widget.CompoundButton;

final class FocusOnCheckedListener implements CompoundButton.OnCheckedChangeListener {

    private final BaseDateFragment fragment;

    FocusOnCheckedListener(BaseDateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.fragment.focusRootView();
    }
}
