/*
 * Provider that hands out PosAddFragmentInjector factories as inner-class instances of one
 * OwnerMainTabletSubcomponentImpl, so every factory it returns is tied to that same subcomponent.
 */
package com.brabeto.oepay.mportal.injection;

/**
 * Supplies PosAddFragmentInjector factories bound to one OwnerMainTabletSubcomponentImpl.
 */
class PosAddProviderFactory implements javax.inject.Provider<com.brabeto.oepay.mportal.pos.PosAddFragmentInjector.Factory> {
  /**
   * Outer instance for every factory that get creates; it is fixed at construction.
   */
  final com.brabeto.oepay.mportal.injection.AppComponentImpl.OwnerMainTabletSubcomponentImpl component;

  PosAddProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl.OwnerMainTabletSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public com.brabeto.oepay.mportal.pos.PosAddFragmentInjector.Factory get() {
    // Each call creates a new factory on the held component.
    return component.new PosAddFragmentInjectorFactory();
  }
}
