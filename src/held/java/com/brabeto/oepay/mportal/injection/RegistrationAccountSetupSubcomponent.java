/*
 * Declares an AndroidInjector for RegistrationAccountSetupActivity, so inject(activity) fills that
 * activity's dependencies.
 */
package com.brabeto.oepay.mportal.injection;

public interface RegistrationAccountSetupSubcomponent extends dagger.android.AndroidInjector<com.brabeto
    .oepay.mportal.app.registration.accountsetup.ui.RegistrationAccountSetupActivity> {


    /**
     * Adds nothing; create(activity) is inherited from AndroidInjector.Factory.
     */
    interface Builder extends dagger.android.AndroidInjector.Factory<com.brabeto.oepay
        .mportal.app.registration.accountsetup.ui.RegistrationAccountSetupActivity> {

    }


}
