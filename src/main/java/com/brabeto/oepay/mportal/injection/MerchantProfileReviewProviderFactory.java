/*
 * Implements Provider by returning a new UpdateContactInfoResumeFragmentSubcomponentBuilder per
 * call, so builders are never shared between callers.
 */
package com.brabeto.oepay.mportal.injection;

/**
 * Supplies UpdateContactInfoResumeFragmentSubcomponent builders. The held component is an ActivityInjectorModule2
 * instance, which owns the builder class.
 */
class MerchantProfileReviewProviderFactory implements javax.inject.Provider<com.brabeto.oepay.mportal.app
    .merchant.profile.edit.ui
    .UpdateContactInfoResumeFragmentSubcomponent.Builder> {
  final com.brabeto.oepay.mportal.injection.AppComponentImpl
      .ActivityInjectorModule2 component;

  /**
   * The argument is stored unchecked; a null one goes unnoticed until get() runs and throws
   * NullPointerException.
   */
  MerchantProfileReviewProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl
                                           .ActivityInjectorModule2 component) {
    this.component = component;
  }

  @Override
  public com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoResumeFragmentSubcomponent.Builder get() {
    // Every builder made here is enclosed by the same module instance.
    return component.new UpdateContactInfoResumeFragmentSubcomponentBuilder();
  }
}
