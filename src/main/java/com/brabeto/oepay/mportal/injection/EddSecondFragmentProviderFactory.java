/*
 * Implements Provider by creating a new EddDonationFragmentSubcomponentBuilder on each get(), with
 * the stored subcomponent as enclosing instance.
 */
package com.brabeto.oepay.mportal.injection;

/**
 * Supplies EddDonationFragmentSubcomponent builders, distinct from EddBasicOnlineShopFragmentSubcomponent, bound to one
 * EddActivitySubcomponentImpl.
 */
class EddSecondFragmentProviderFactory implements javax.inject.Provider<com.brabeto.oepay.mportal.app.edd.ui.EddDonationFragmentSubcomponent
    .Builder> {
  final com.brabeto.oepay.mportal.injection.AppComponentImpl
      .EddActivitySubcomponentImpl component;

  /**
   * Accepts the subcomponent without a null check, so a null argument shows up only when get()
   * first runs.
   */
  EddSecondFragmentProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl
                                       .EddActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public com.brabeto.oepay.mportal.app.edd.ui.EddDonationFragmentSubcomponent.Builder get() {
    // Builders are not cached or shared between calls.
    return component.new EddDonationFragmentSubcomponentBuilder();
  }
}
