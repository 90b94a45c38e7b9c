/*
 * Produces a new RegistrationFragmentSubcomponent.Builder on each get(), constructed as an inner
 * object of the RegistrationStepsSubcomponent given at construction.
 */
package com.brabeto.oepay.mportal.injection;

import com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationFragmentSubcomponent;

class AccountSetupProfileBuilderProvider implements g.a.a_2<RegistrationFragmentSubcomponent.Builder> {
    /**
     * Set once in the constructor; all builders from get() belong to it.
     */
    final AppComponentImpl.RegistrationStepsSubcomponent component;

    @Override
    public RegistrationFragmentSubcomponent.Builder get() {
        return this.component.new RegistrationFragmentSubcomponentBuilder();
    }

    AccountSetupProfileBuilderProvider(AppComponentImpl.RegistrationStepsSubcomponent paramRegistrationStepsSubcomponent) {
        this.component = paramRegistrationStepsSubcomponent;
    }
}
