/*
 * Declares an AndroidInjector whose inject(activity) fills dependencies of a
 * RegistrationAccountSetupActivityV2.
 */
package com.brabeto.oepay.mportal.injection;

public interface RegistrationAccountSetupV2Subcomponent extends dagger.android.AndroidInjector<com.brabeto
    .oepay.mportal.app.registration.accountsetup.ui.RegistrationAccountSetupActivityV2> {


    /**
     * Empty; create(activity) is inherited from AndroidInjector.Factory.
     */
    interface Builder extends dagger.android.AndroidInjector.Factory<com.brabeto.oepay
        .mportal.app.registration.accountsetup.ui.RegistrationAccountSetupActivityV2> {

    }


}
