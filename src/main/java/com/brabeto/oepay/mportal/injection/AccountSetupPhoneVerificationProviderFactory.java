/*
 * Produces RegistrationPhoneVerificationSubcomponent.Builder objects on request, each created as
 * an inner instance of the AccountSetupSubcomponentImpl given at construction.
 */
package com.brabeto.oepay.mportal.injection;

class AccountSetupPhoneVerificationProviderFactory implements javax.inject.Provider<com.brabeto.oepay
    .mportal.app.registration.accountsetup.ui
    .RegistrationPhoneVerificationSubcomponent.Builder> {
    /**
     * Final reference set once; every builder returned by get() uses this same instance as its
     * enclosing object.
     */
    final com.brabeto.oepay.mportal.injection.AppComponentImpl
        .AccountSetupSubcomponentImpl component;

    AccountSetupPhoneVerificationProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl
                                                     .AccountSetupSubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationPhoneVerificationSubcomponent.Builder get() {
        // No caching: repeated calls yield separate builders.
        return component.new RegistrationPhoneVerificationSubcomponentBuilder();
    }
}
