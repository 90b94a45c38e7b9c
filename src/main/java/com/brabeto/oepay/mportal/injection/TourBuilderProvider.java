/*
 * Creates a new RegistrationPreparationActivitySubcomponent.Builder on each get() call, as an
 * inner instance of the top-level AppComponentImpl held in the field.
 */
package com.brabeto.oepay.mportal.injection;

class TourBuilderProvider implements javax.inject.Provider<RegistrationPreparationActivitySubcomponent.Builder> {
    final AppComponentImpl component;

    @Override
    public RegistrationPreparationActivitySubcomponent.Builder get() {
        return this.component.new RegistrationPreparationActivitySubcomponentBuilder();
    }

    TourBuilderProvider(AppComponentImpl paramAppComponentImpl) {
        this.component = paramAppComponentImpl;
    }
}
