/*
 * Answers Provider requests for EmailVerificationFragmentSubcomponent.Builder by creating new
 * inner builders on the AccountSetupSubcomponentImpl it stores.
 */
package com.brabeto.oepay.mportal.injection;

class AccountSetupEmailVerificationProviderFactory implements javax.inject.Provider<com.brabeto
    .oepay.mportal.app.registration.accountsetup.ui
    .EmailVerificationFragmentSubcomponent.Builder> {
  /**
   * The only state kept; set once, never reassigned, and used solely as the enclosing instance for
   * builders.
   */
  final com.brabeto.oepay.mportal.injection.AppComponentImpl
      .AccountSetupSubcomponentImpl component;

  AccountSetupEmailVerificationProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl
                                                   .AccountSetupSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public com.brabeto.oepay.mportal.app.registration.accountsetup.ui.EmailVerificationFragmentSubcomponent.Builder get() {
    return component.new EmailVerificationFragmentSubcomponentBuilder();
  }
}
