/*
 * Provides EddStepFragmentSubcomponent.Builder instances, each created inside the
 * EddActivitySubcomponentImpl stored at construction.
 */
package com.brabeto.oepay.mportal.injection;

class EddStepProviderFactory implements javax.inject.Provider<com.brabeto.oepay.mportal.app.edd.ui.EddStepFragmentSubcomponent
    .Builder> {
  final com.brabeto.oepay.mportal.injection.AppComponentImpl
      .EddActivitySubcomponentImpl component;

  EddStepProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl
                             .EddActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public com.brabeto.oepay.mportal.app.edd.ui.EddStepFragmentSubcomponent.Builder get() {
    // Nothing is cached, so two calls give two distinct builders tied to the same subcomponent.
    return component.new EddStepFragmentSubcomponentBuilder();
  }
}
