/*
 * Produces ContactInfoFragmentComponent.Builder objects on each get(), created as inner objects of
 * the ActivityInjectorModule2 instance given to the constructor.
 */
package com.brabeto.oepay.mportal.injection;

class MerchantProfileContactInfoProviderFactory implements javax.inject.Provider<com.brabeto.oepay.mportal.app
    .merchant.profile.edit.ui
    .ContactInfoFragmentComponent.Builder> {
  final com.brabeto.oepay.mportal.injection.AppComponentImpl
      .ActivityInjectorModule2 component;

  MerchantProfileContactInfoProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl
                                                .ActivityInjectorModule2 component) {
    this.component = component;
  }

  @Override
  public com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.ContactInfoFragmentComponent.Builder get() {
    // A new builder per call keeps one builder's state apart from the next; only the enclosing
    // ActivityInjectorModule2 is shared.
    return component.new ContactInfoFragmentComponentBuilder();
  }
}
