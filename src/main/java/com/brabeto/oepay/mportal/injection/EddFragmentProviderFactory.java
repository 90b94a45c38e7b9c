/*
 * Fulfils Provider requests by creating an EddBasicOnlineShopFragmentSubcomponentBuilder per call
 * and returning it as the Factory type.
 */
package com.brabeto.oepay.mportal.injection;

/**
 * Supplies EddBasicOnlineShopFragmentSubcomponent builders bound to one EddActivitySubcomponentImpl.
 */
class EddFragmentProviderFactory implements javax.inject.Provider<com.brabeto.oepay.mportal.app.edd.ui.EddBasicOnlineShopFragmentSubcomponent
    .Factory> {
  /**
   * Set once in the constructor and shared as the enclosing instance by every builder get()
   * creates.
   */
  final com.brabeto.oepay.mportal.injection.AppComponentImpl
      .EddActivitySubcomponentImpl component;

  EddFragmentProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl
                                 .EddActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public com.brabeto.oepay.mportal.app.edd.ui.EddBasicOnlineShopFragmentSubcomponent.Factory get() {
    return component.new EddBasicOnlineShopFragmentSubcomponentBuilder();
  }
}
