package com.brabeto.oepay.mportal.injection;

/**
 * Supplies ShopEditFragmentInjector factories bound to one OwnerMainTabletSubcomponentImpl.
 */
class ShopEditProviderFactory implements javax.inject.Provider<com.brabeto.oepay.mportal.pos.ShopEditFragmentInjector.Factory> {
  final com.brabeto.oepay.mportal.injection.AppComponentImpl.OwnerMainTabletSubcomponentImpl component;

  ShopEditProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl.OwnerMainTabletSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public com.brabeto.oepay.mportal.pos.ShopEditFragmentInjector.Factory get() {
    // A fresh factory is made per call, as an inner instance of the held component.
    return component.new ShopEditFragmentInjectorFactory();
  }
}
