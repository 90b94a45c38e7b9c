/*
 * Creates AddPosFragmentComponent.Builder instances inside the OwnerMainTabletSubcomponentImpl
 * held since construction, a new one per get().
 */
package com.brabeto.oepay.mportal.injection;

class AddPosProviderFactory implements javax.inject.Provider<com.brabeto.oepay.mportal.pos.AddPosFragmentComponent.Builder> {
  final com.brabeto.oepay.mportal.injection.AppComponentImpl.OwnerMainTabletSubcomponentImpl component;

  AddPosProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl.OwnerMainTabletSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public com.brabeto.oepay.mportal.pos.AddPosFragmentComponent.Builder get() {
    // A null component is not rejected earlier; it fails here with NullPointerException.
    return component.new AddPosFragmentComponentBuilder();
  }
}
