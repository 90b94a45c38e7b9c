/*
 * Creates ShopAddComponent.Builder instances inside the held OwnerMainTabletSubcomponentImpl,
 * returning a new one for each get().
 */
package com.brabeto.oepay.mportal.injection;

class ShopAddProviderFactory implements javax.inject.Provider<com.brabeto.oepay.mportal.pos.ShopAddComponent.Builder> {
  final com.brabeto.oepay.mportal.injection.AppComponentImpl.OwnerMainTabletSubcomponentImpl component;

  ShopAddProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl.OwnerMainTabletSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public com.brabeto.oepay.mportal.pos.ShopAddComponent.Builder get() {
    // The enclosing instance of the builder is this subcomponent.
    return component.new ShopAddComponentBuilder();
  }
}
