/*
 * Lightens the activity's document-proof step view when the observed flag is true. False and null
 * both pass false to setLightened, since areEqual treats null as unequal to true.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class SecondViewLightenedObserver<T> implements Observer<Boolean> {
    final RegistrationStepsActivityV2 activity;

    @Override
    public final void onChanged(Boolean isDocumentSubmissionStepReached) {
        RegistrationStepsActivityV2.getDocumentProofStepView(this.activity).setLightened(Intrinsics.areEqual(isDocumentSubmissionStepReached, true));
    }

    SecondViewLightenedObserver(RegistrationStepsActivityV2 registrationStepsActivityV2) {
        this.activity = registrationStepsActivityV2;
    }
}
