/*
 * Provider that hands out PosEditFragmentInjector factories, each an inner-class instance of the
 * one OwnerMainTabletSubcomponentImpl given at construction, so all of them share that
 * subcomponent.
 */
package com.brabeto.oepay.mportal.injection;

/**
 * Supplies PosEditFragmentInjector factories bound to one OwnerMainTabletSubcomponentImpl.
 */
class PosEditProviderFactory implements javax.inject.Provider<com.brabeto.oepay.mportal.pos.PosEditFragmentInjector.Factory> {
  /**
   * Fixed at construction; every factory that get returns is created on this instance.
   */
  final com.brabeto.oepay.mportal.injection.AppComponentImpl.OwnerMainTabletSubcomponentImpl component;

  PosEditProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl.OwnerMainTabletSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public com.brabeto.oepay.mportal.pos.PosEditFragmentInjector.Factory get() {
    // Every call creates a new factory. A null component throws NullPointerException.
    return component.new PosEditFragmentInjectorFactory();
  }
}
