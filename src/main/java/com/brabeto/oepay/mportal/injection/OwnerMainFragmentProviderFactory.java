/*
 * Hands out OwnerMainFragmentSubcomponent.Builder objects as new inner builders of the stored
 * OwnerMainTabletSubcomponentImpl.
 */
package com.brabeto.oepay.mportal.injection;

class OwnerMainFragmentProviderFactory implements javax.inject.Provider<com.brabeto.oepay.mportal.owner.home.OwnerMainFragmentSubcomponent.Builder> {
  /**
   * Set once and never changed, so all builders share this enclosing subcomponent.
   */
  final com.brabeto.oepay.mportal.injection.AppComponentImpl.OwnerMainTabletSubcomponentImpl component;

  OwnerMainFragmentProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl.OwnerMainTabletSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public com.brabeto.oepay.mportal.owner.home.OwnerMainFragmentSubcomponent.Builder get() {
    return component.new OwnerMainFragmentSubcomponentBuilder();
  }
}
