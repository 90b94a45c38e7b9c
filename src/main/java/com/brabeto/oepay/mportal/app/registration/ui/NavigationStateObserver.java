/*
 * Reacts to a busy flag on RegistrationStepsActivityV2: while it is true, progress is set hidden;
 * for any other value, refreshSteps is called.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class NavigationStateObserver<T> implements Observer<Boolean> {
    final RegistrationStepsActivityV2 activity;

    @Override
    public final void onChanged(Boolean navigationBusy) {
        // Null falls to the refresh branch because areEqual(null, true) is false.
        if (Intrinsics.areEqual(navigationBusy, true)) {
            RegistrationStepsActivityV2.setProgressVisible(this.activity, false);
        } else {
            RegistrationStepsActivityV2.refreshSteps(this.activity);
        }
    }

    NavigationStateObserver(RegistrationStepsActivityV2 registrationStepsActivityV2) {
        this.activity = registrationStepsActivityV2;
    }
}
