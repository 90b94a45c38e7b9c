/*
 * Supplies PasswordFragmentSubcomponent.Builder instances through Provider.get(), building them
 * against the stored AccountSetupSubcomponentImpl.
 */
package com.brabeto.oepay.mportal.injection;

class AccountSetupPasswordProviderFactory implements javax.inject.Provider<com.brabeto.oepay
    .mportal.app.registration.accountsetup.ui
    .PasswordFragmentSubcomponent.Builder> {
  final com.brabeto.oepay.mportal.injection.AppComponentImpl
      .AccountSetupSubcomponentImpl component;

  AccountSetupPasswordProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl
                                          .AccountSetupSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public com.brabeto.oepay.mportal.app.registration.accountsetup.ui.PasswordFragmentSubcomponent.Builder get() {
    // A distinct builder per call, so one caller's use of a builder does not affect another's;
    // they share only the enclosing component.
    return component.new PasswordFragmentSubcomponentBuilder();
  }
}
