/*
 * Provides AccountSetupEmailPhoneSubcomponent.Builder instances, each a new inner object of the
 * AccountSetupSubcomponentImpl passed in at construction.
 */
package com.brabeto.oepay.mportal.injection;

class AccountSetupEmailPhoneProviderFactory implements javax.inject.Provider<com.brabeto.oepay.mportal.app
    .registration.accountsetup.ui
    .AccountSetupEmailPhoneSubcomponent.Builder> {
  final com.brabeto.oepay.mportal.injection.AppComponentImpl
      .AccountSetupSubcomponentImpl component;

  AccountSetupEmailPhoneProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl
                                            .AccountSetupSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public com.brabeto.oepay.mportal.app.registration.accountsetup.ui.AccountSetupEmailPhoneSubcomponent.Builder get() {
    // Nothing is cached between calls; builders differ per call but share this component and
    // whatever state it holds.
    return component.new AccountSetupEmailPhoneSubcomponentBuilder();
  }
}
