/*
 * Hands out ActivationCodeFragmentSubcomponent.Builder objects on demand, each built as an inner
 * object of the one AccountSetupSubcomponentImpl passed to the constructor.
 */
package com.brabeto.oepay.mportal.injection;

class AccountSetupActivationCodeProviderFactory implements javax.inject.Provider<com.brabeto.oepay
    .mportal.app.registration.accountsetup.ui
    .ActivationCodeFragmentSubcomponent.Builder> {
    final com.brabeto.oepay.mportal.injection.AppComponentImpl
        .AccountSetupSubcomponentImpl component;

    AccountSetupActivationCodeProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl
                                                  .AccountSetupSubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public com.brabeto.oepay.mportal.app.registration.accountsetup.ui.ActivationCodeFragmentSubcomponent.Builder get() {
        // A fresh builder per call, nothing cached; a null component given to the constructor
        // would throw NullPointerException here instead of earlier.
        return component.new ActivationCodeFragmentSubcomponentBuilder();
    }
}
