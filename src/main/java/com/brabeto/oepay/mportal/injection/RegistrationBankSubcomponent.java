/*
 * Declares an AndroidInjector that supplies dependencies to a RegistrationBankActivity via
 * inject(activity).
 */
package com.brabeto.oepay.mportal.injection;

public interface RegistrationBankSubcomponent extends dagger.android.AndroidInjector<com.brabeto
    .oepay.mportal.app.registration.banksettlement.ui.RegistrationBankActivity> {


    /**
     * Adds nothing beyond the create(activity) of AndroidInjector.Factory.
     */
    interface Builder extends dagger.android.AndroidInjector.Factory<com.brabeto.oepay
        .mportal.app.registration.banksettlement.ui.RegistrationBankActivity> {

    }


}
