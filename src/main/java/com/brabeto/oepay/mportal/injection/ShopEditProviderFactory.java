/*
 * Implements Provider by making a new ShopEditFragmentSubcomponentBuilder per call, so no builder
 * object is shared between callers.
 */
package com.brabeto.oepay.mportal.injection;

/**
 * Supplies ShopEditFragmentSubcomponent builders bound to one OwnerMainTabletSubcomponentImpl.
 */
class ShopEditProviderFactory implements javax.inject.Provider<com.brabeto.oepay.mportal.pos.ShopEditFragmentSubcomponent.Builder> {
  final com.brabeto.oepay.mportal.injection.AppComponentImpl.OwnerMainTabletSubcomponentImpl component;

  ShopEditProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl.OwnerMainTabletSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public com.brabeto.oepay.mportal.pos.ShopEditFragmentSubcomponent.Builder get() {
    // A null subcomponent from the constructor would throw NullPointerException here.
    return component.new ShopEditFragmentSubcomponentBuilder();
  }
}
