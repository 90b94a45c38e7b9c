/*
 * Hands out builders for the account setup introduction fragment subcomponent, each created from
 * the held RegistrationStepsSubcomponent.
 */
package com.brabeto.oepay.mportal.injection;

import com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationAccountSetupIntroductionFragmentSubcomponent;

class AccountSetupBuilderProvider implements g.a.a_2<RegistrationAccountSetupIntroductionFragmentSubcomponent.Builder> {
    final AppComponentImpl.RegistrationStepsSubcomponent component;

    @Override
    public RegistrationAccountSetupIntroductionFragmentSubcomponent.Builder get() {
        // The qualified new ties each builder to this component instance, and every call returns a
        // fresh builder.
        return this.component.new RegistrationAccountSetupIntroductionFragmentSubcomponentBuilder();
    }

    AccountSetupBuilderProvider(AppComponentImpl.RegistrationStepsSubcomponent paramRegistrationStepsSubcomponent) {
        this.component = paramRegistrationStepsSubcomponent;
    }
}
