/*
 * Supplies RegistrationTypeSelectionActivitySubcomponent.Builder instances, each created inside
 * the stored AppComponentImpl on request.
 */
package com.brabeto.oepay.mportal.injection;

class RegistrationTypeSelectionProviderFactory implements javax.inject.Provider<com.brabeto.oepay
    .mportal.injection.RegistrationTypeSelectionActivitySubcomponent.Builder> {
    final com.brabeto.oepay.mportal.injection.AppComponentImpl component;

    /**
     * Stores the component without checks; every later get() builds against this exact instance.
     */
    RegistrationTypeSelectionProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl
                                                 component) {
        this.component = component;
    }

    @Override
    public com.brabeto.oepay.mportal.injection
        .RegistrationTypeSelectionActivitySubcomponent.Builder get() {
        return component.new RegistrationTypeSelectionActivitySubcomponentBuilder();
    }
}
