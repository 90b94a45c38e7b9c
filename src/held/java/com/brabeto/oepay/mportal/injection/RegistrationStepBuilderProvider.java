/*
 * Returns a new RegistrationPasswordFragmentSubcomponent.Builder on every get(), each created as
 * an inner object of the OwnerLoginSubcomponentImpl held in the field.
 */
package com.brabeto.oepay.mportal.injection;

import com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationPasswordFragmentSubcomponent;

class RegistrationStepBuilderProvider implements g.a.a_2<RegistrationPasswordFragmentSubcomponent.Builder> {
    final AppComponentImpl.OwnerLoginSubcomponentImpl component;

    @Override
    public RegistrationPasswordFragmentSubcomponent.Builder get() {
        // Each call allocates, and each builder is tied to this one component instance.
        return this.component.new RegistrationPasswordFragmentSubcomponentBuilder();
    }

    RegistrationStepBuilderProvider(AppComponentImpl.OwnerLoginSubcomponentImpl paramOwnerLoginSubcomponentImpl) {
        this.component = paramOwnerLoginSubcomponentImpl;
    }
}
