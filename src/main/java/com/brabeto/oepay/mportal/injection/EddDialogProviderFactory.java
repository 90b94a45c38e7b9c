/*
 * Implements Provider so that get() hands callers a new EddTaxiFragmentSubcomponentBuilder, typed
 * as the Factory interface, on every call.
 */
package com.brabeto.oepay.mportal.injection;

/**
 * Supplies EddTaxiFragmentSubcomponent builders bound to one EddActivitySubcomponentImpl instance.
 */
class EddDialogProviderFactory implements javax.inject.Provider<com.brabeto.oepay.mportal.app.edd.ui.EddTaxiFragmentSubcomponent
    .Factory> {
  final com.brabeto.oepay.mportal.injection.AppComponentImpl
      .EddActivitySubcomponentImpl component;

  EddDialogProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl
                               .EddActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public com.brabeto.oepay.mportal.app.edd.ui.EddTaxiFragmentSubcomponent.Factory get() {
    // The inner builder keeps this EddActivitySubcomponentImpl as its enclosing instance; a null
    // component throws NullPointerException here.
    return component.new EddTaxiFragmentSubcomponentBuilder();
  }
}
