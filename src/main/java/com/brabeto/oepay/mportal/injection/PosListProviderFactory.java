/*
 * Creates PosListFragmentInjector.Factory objects inside the held OwnerMainTabletSubcomponentImpl,
 * a new one on every get().
 */
package com.brabeto.oepay.mportal.injection;

class PosListProviderFactory implements javax.inject.Provider<com.brabeto.oepay.mportal.pos.PosListFragmentInjector.Factory> {
  final com.brabeto.oepay.mportal.injection.AppComponentImpl.OwnerMainTabletSubcomponentImpl component;

  PosListProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl.OwnerMainTabletSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public com.brabeto.oepay.mportal.pos.PosListFragmentInjector.Factory get() {
    // A null component passed in earlier fails here with NullPointerException.
    return component.new PosListFragmentInjectorFactory();
  }
}
