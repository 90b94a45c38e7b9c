/*
 * Supplies ShopListFragmentInjector.Factory objects, each a new inner instance of the
 * OwnerMainTabletSubcomponentImpl held since construction.
 */
package com.brabeto.oepay.mportal.injection;

class ShopListProviderFactory implements javax.inject.Provider<com.brabeto.oepay.mportal.pos.ShopListFragmentInjector.Factory> {
  final com.brabeto.oepay.mportal.injection.AppComponentImpl.OwnerMainTabletSubcomponentImpl component;

  ShopListProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl.OwnerMainTabletSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public com.brabeto.oepay.mportal.pos.ShopListFragmentInjector.Factory get() {
    // Nothing cached; separate factories share one enclosing subcomponent.
    return component.new ShopListFragmentInjectorFactory();
  }
}
