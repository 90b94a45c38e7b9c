/*
 * Lightens the activity's account-setup step view when the observed flag is true. False and null
 * both pass false to setLightened, since areEqual treats null as unequal to true.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class StepViewLightenedObserver<T> implements Observer<Boolean> {
    final RegistrationStepsActivityV2 activity;

    @Override
    public final void onChanged(Boolean isAccountSetupStepReached) {
        RegistrationStepsActivityV2.getAccountSetupStepView(this.activity).setLightened(Intrinsics.areEqual(isAccountSetupStepReached, true));
    }

    StepViewLightenedObserver(RegistrationStepsActivityV2 registrationStepsActivityV2) {
        this.activity = registrationStepsActivityV2;
    }
}
