/*
 * Provides VerifyPasswordFragmentSubcomponent.Builder objects, creating each as an inner instance
 * of the ActivityInjectorModule2 given at construction.
 */
package com.brabeto.oepay.mportal.injection;

class MerchantProfileVerifyPasswordProviderFactory implements javax.inject.Provider<com.brabeto.oepay.mportal.app
    .merchant.profile.edit.ui
    .VerifyPasswordFragmentSubcomponent.Builder> {
  final com.brabeto.oepay.mportal.injection.AppComponentImpl
      .ActivityInjectorModule2 component;

  MerchantProfileVerifyPasswordProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl
                                                   .ActivityInjectorModule2 component) {
    this.component = component;
  }

  @Override
  public com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.VerifyPasswordFragmentSubcomponent.Builder get() {
    // No caching: a new builder per call, all tied to this one module instance.
    return component.new VerifyPasswordFragmentSubcomponentBuilder();
  }
}
