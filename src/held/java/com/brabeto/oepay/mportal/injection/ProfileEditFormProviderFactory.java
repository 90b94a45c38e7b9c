/*
 * Provides ProfileEditFormFragmentSubcomponent.Builder objects, instantiating a new inner builder
 * of the stored ActivityInjectorModule2 on every request.
 */
package com.brabeto.oepay.mportal.injection;

class ProfileEditFormProviderFactory implements javax.inject.Provider<com.brabeto
    .oepay.mportal.app.merchant.profile.edit.ui.ProfileEditFormFragmentSubcomponent.Builder> {
  /**
   * Final and set once in the constructor, so the enclosing module cannot change between get()
   * calls.
   */
  final com.brabeto.oepay.mportal.injection.AppComponentImpl
      .ActivityInjectorModule2 component;

  ProfileEditFormProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl
                                     .ActivityInjectorModule2 component) {
    this.component = component;
  }

  @Override
  public com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.ProfileEditFormFragmentSubcomponent.Builder get() {
    return component.new ProfileEditFormFragmentSubcomponentBuilder();
  }
}
