package com.brabeto.oepay.mportal.injection;

/**
 * Supplies CreateShopFragmentComponent builders bound to one OwnerMainTabletSubcomponentImpl.
 */
class CreateShopProviderFactory implements javax.inject.Provider<com.brabeto.oepay.mportal.pos.CreateShopFragmentComponent.Builder> {
  final com.brabeto.oepay.mportal.injection.AppComponentImpl.OwnerMainTabletSubcomponentImpl component;

  CreateShopProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl.OwnerMainTabletSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public com.brabeto.oepay.mportal.pos.CreateShopFragmentComponent.Builder get() {
    // A new builder is made each call. A null component fails here with NullPointerException.
    return component.new CreateShopFragmentComponentBuilder();
  }
}
