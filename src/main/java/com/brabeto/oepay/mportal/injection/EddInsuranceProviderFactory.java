/*
 * Supplies EddInsuranceFragmentComponent.Builder instances created inside the stored
 * EddActivitySubcomponentImpl.
 */
package com.brabeto.oepay.mportal.injection;

class EddInsuranceProviderFactory implements javax.inject.Provider<com.brabeto.oepay.mportal.app.edd.ui.EddInsuranceFragmentComponent
    .Builder> {
  final com.brabeto.oepay.mportal.injection.AppComponentImpl
      .EddActivitySubcomponentImpl component;

  EddInsuranceProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl
                                  .EddActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public com.brabeto.oepay.mportal.app.edd.ui.EddInsuranceFragmentComponent.Builder get() {
    // A fresh builder per call; if the constructor was given null, this qualified new throws
    // NullPointerException.
    return component.new EddInsuranceFragmentComponentBuilder();
  }
}
