/*
 * Serves ProfileEditFragmentSubcomponent.Builder instances for Provider callers by creating them
 * inside the held ActivityInjectorModule2.
 */
package com.brabeto.oepay.mportal.injection;

class ProfileEditProviderFactory implements javax.inject.Provider<com.brabeto.oepay.mportal.app
    .merchant.profile.edit.ui
    .ProfileEditFragmentSubcomponent.Builder> {
  final com.brabeto.oepay.mportal.injection.AppComponentImpl
      .ActivityInjectorModule2 component;

  ProfileEditProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl
                                 .ActivityInjectorModule2 component) {
    this.component = component;
  }

  @Override
  public com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.ProfileEditFragmentSubcomponent.Builder get() {
    // A null component passed at construction is not caught there; this qualified new is where
    // NullPointerException would be thrown.
    return component.new ProfileEditFragmentSubcomponentBuilder();
  }
}
