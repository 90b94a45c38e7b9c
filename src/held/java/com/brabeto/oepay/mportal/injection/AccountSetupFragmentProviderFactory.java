/*
 * Supplies AccountSetupFragmentSubcomponent.Builder instances through the Provider contract,
 * creating them inside the AccountSetupSubcomponentImpl held since construction.
 */
package com.brabeto.oepay.mportal.injection;

class AccountSetupFragmentProviderFactory implements javax.inject.Provider<com.brabeto.oepay
    .mportal.app.registration.accountsetup.ui
    .AccountSetupFragmentSubcomponent.Builder> {
    /**
     * Never reassigned, so every builder from get() shares this same enclosing subcomponent.
     */
    final com.brabeto.oepay.mportal.injection.AppComponentImpl
        .AccountSetupSubcomponentImpl component;

    AccountSetupFragmentProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl
                                            .AccountSetupSubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public com.brabeto.oepay.mportal.app.registration.accountsetup.ui.AccountSetupFragmentSubcomponent.Builder get() {
        return component.new AccountSetupFragmentSubcomponentBuilder();
    }
}
