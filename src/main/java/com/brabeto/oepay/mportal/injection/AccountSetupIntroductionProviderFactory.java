/*
 * Hands out IntroductionFragmentSubcomponent.Builder objects, creating each inside the
 * AccountSetupSubcomponentImpl supplied to the constructor.
 */
package com.brabeto.oepay.mportal.injection;

class AccountSetupIntroductionProviderFactory implements javax.inject.Provider<com.brabeto.oepay
    .mportal.app.registration.accountsetup.ui
    .IntroductionFragmentSubcomponent.Builder> {
  final com.brabeto.oepay.mportal.injection.AppComponentImpl
      .AccountSetupSubcomponentImpl component;

  AccountSetupIntroductionProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl
                                              .AccountSetupSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public com.brabeto.oepay.mportal.app.registration.accountsetup.ui.IntroductionFragmentSubcomponent.Builder get() {
    // Qualified creation binds the builder to this component; if the constructor received null,
    // this line throws NullPointerException.
    return component.new IntroductionFragmentSubcomponentBuilder();
  }
}
