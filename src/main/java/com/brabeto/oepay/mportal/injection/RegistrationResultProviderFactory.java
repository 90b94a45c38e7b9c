/*
 * Provides RegistrationResultActivityV2Subcomponent.Builder objects by creating new inner builders
 * of the AppComponentImpl held since construction.
 */
package com.brabeto.oepay.mportal.injection;

class RegistrationResultProviderFactory implements javax.inject.Provider<com.brabeto
    .oepay.mportal.injection.RegistrationResultActivityV2Subcomponent
        .Builder> {
    final com.brabeto.oepay.mportal.injection.AppComponentImpl component;

    RegistrationResultProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl
                                          component) {
        this.component = component;
    }

    @Override
    public com.brabeto.oepay.mportal.injection
        .RegistrationResultActivityV2Subcomponent.Builder get() {
        // No builder is reused; a null component given at construction would throw
        // NullPointerException on this line.
        return component.new RegistrationResultActivityV2SubcomponentBuilder();
    }
}
