/*
 * Lightens the activity's bank-settlement step view when the observed flag is true. False and null
 * both pass false to setLightened, since areEqual treats null as unequal to true.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class FifthViewLightenedObserver<T> implements Observer<Boolean> {
    final RegistrationStepsActivityV2 activity;

    @Override
    public final void onChanged(Boolean isBankSettlementStepReached) {
        RegistrationStepsActivityV2.getBankSettlementStepView(this.activity).setLightened(Intrinsics.areEqual(isBankSettlementStepReached, true));
    }

    FifthViewLightenedObserver(RegistrationStepsActivityV2 registrationStepsActivityV2) {
        this.activity = registrationStepsActivityV2;
    }
}
