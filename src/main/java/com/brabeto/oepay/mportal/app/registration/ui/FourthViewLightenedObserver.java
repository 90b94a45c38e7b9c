/*
 * Lightens the activity's shareholder step view when the observed flag is true. False and null
 * both pass false to setLightened, since areEqual treats null as unequal to true.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class FourthViewLightenedObserver<T> implements Observer<Boolean> {
    final RegistrationStepsActivityV2 activity;

    @Override
    public final void onChanged(Boolean isShareholderStepReached) {
        RegistrationStepsActivityV2.getShareholderStepView(this.activity).setLightened(Intrinsics.areEqual(isShareholderStepReached, true));
    }

    FourthViewLightenedObserver(RegistrationStepsActivityV2 registrationStepsActivityV2) {
        this.activity = registrationStepsActivityV2;
    }
}
