/*
 * Called with a Bundle when a registration step reports back to
 * RegistrationMerchantProfileActivity. The fragment captured at construction picks the branch in
 * handleResult: stay and move to the profile page, or end the activity.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import android.os.Bundle;

import com.brabeto.oepay.mportal.app.registration.ui.RegistrationValidatedFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RegistrationResultCallback extends Lambda<Unit> implements Function1<Bundle, Unit> {
    final RegistrationMerchantProfileActivity activity;
    /**
     * This is fixed at construction, so one callback instance always takes the same branch each
     * time it runs.
     */
    final RegistrationValidatedFragment registrationResult;

    RegistrationResultCallback(RegistrationMerchantProfileActivity registrationMerchantProfileActivity, RegistrationValidatedFragment registrationValidatedFragment) {
        super(1);
        this.activity = registrationMerchantProfileActivity;
        this.registrationResult = registrationValidatedFragment;
    }

    @Override
    public Unit invoke(Bundle bundle) {
        handleResult(bundle);
        return Unit.INSTANCE;
    }

    public final void handleResult(Bundle it) {
        // A MerchantProfileFragment result keeps the activity open and shows the result page. Any other
        // step reports RESULT_OK (-1) to the caller and closes the activity.
        if (this.registrationResult instanceof MerchantProfileFragment) {
            RegistrationMerchantProfileActivity.access$showProfilePage(this.activity);
        } else {
            // setResult has to come before finish so that the caller receives the result code when
            // the activity closes.
            this.activity.setResult(-1);
            this.activity.finish();
        }
    }
}
