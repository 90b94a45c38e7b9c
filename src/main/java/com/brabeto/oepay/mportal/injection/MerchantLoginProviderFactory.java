/*
 * Implements Provider so every get() yields a new DormancyReactivationFragmentSubcomponentBuilder
 * enclosed by the held TestActivitySubcomponentImpl.
 */
package com.brabeto.oepay.mportal.injection;

/**
 * Supplies login DormancyReactivationFragmentSubcomponent builders, created from a TestActivitySubcomponentImpl rather
 * than from the top-level component.
 */
class MerchantLoginProviderFactory implements javax.inject.Provider<com.brabeto.oepay.mportal
    .app.merchant.login.ui.DormancyReactivationFragmentSubcomponent
    .Builder> {
  /**
   * Final and set only in the constructor; it is the sole state, used as enclosing instance for
   * builders.
   */
  final com.brabeto.oepay.mportal.injection.AppComponentImpl
      .TestActivitySubcomponentImpl component;

  MerchantLoginProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl
                                   .TestActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public com.brabeto.oepay.mportal.app.merchant.login.ui.DormancyReactivationFragmentSubcomponent
      .Builder get() {
    // Without a non-null component this qualified new throws NullPointerException.
    return component.new DormancyReactivationFragmentSubcomponentBuilder();
  }
}
