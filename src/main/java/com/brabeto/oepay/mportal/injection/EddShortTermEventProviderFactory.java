/*
 * Produces EddShortTermEventFragmentComponent.Builder objects, each a new inner builder of the
 * EddActivitySubcomponentImpl held since construction.
 */
package com.brabeto.oepay.mportal.injection;

class EddShortTermEventProviderFactory implements javax.inject.Provider<com.brabeto.oepay.mportal.app.edd.ui.EddShortTermEventFragmentComponent.Builder> {
  final com.brabeto.oepay.mportal.injection.AppComponentImpl
      .EddActivitySubcomponentImpl component;

  EddShortTermEventProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl
                                       .EddActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public com.brabeto.oepay.mportal.app.edd.ui.EddShortTermEventFragmentComponent.Builder get() {
    // Repeated calls give separate builders; only the enclosing subcomponent is common to them.
    return component.new EddShortTermEventFragmentComponentBuilder();
  }
}
