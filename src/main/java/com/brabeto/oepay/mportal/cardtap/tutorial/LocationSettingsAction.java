/*
 * Opens the app's system settings page from the permission-denied dialog, so the user can grant
 * location there.
 */
package com.brabeto.oepay.mportal.cardtap.tutorial;

import android.content.Context;

import com.brabeto.oepay.mportal.locale.IntentHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Positive-button action of the denial dialog. Its com.afollestad.materialdialogs.MaterialDialog argument is ignored.
 */
final class LocationSettingsAction extends Lambda implements Function1 {
    final CardTapTutorialGpsFragment fragment;


    @Override
    public Object invoke( Object it) {
        // The cast expects a MaterialDialog argument. Unit is returned because Function1 requires
        // a value from a Kotlin lambda with no result.
        this.openLocationSettings((com.afollestad.materialdialogs.MaterialDialog)it);
        return Unit.INSTANCE;
    }

    public final void openLocationSettings( com.afollestad.materialdialogs.MaterialDialog it) {
        CardTapTutorialGpsFragment hostFragment = this.fragment;
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the button is pressed.
        Context context = hostFragment.requireContext();
        hostFragment.startActivity(IntentHelper.INSTANCE.createAppSettingsIntent(context));
    }

    LocationSettingsAction(CardTapTutorialGpsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
