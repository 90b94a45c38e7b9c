package com.brabeto.oepay.mportal.injection;

/**
 * Supplies EddFragmentSubcomponent2 builders, distinct from EddFragmentSubcomponent, bound to one
 * EddActivitySubcomponentImpl.
 */
class EddSecondFragmentProviderFactory implements javax.inject.Provider<com.brabeto.oepay.mportal.app.edd.ui.EddFragmentSubcomponent2
    .Builder> {
  final com.brabeto.oepay.mportal.injection.AppComponentImpl
      .EddActivitySubcomponentImpl component;

  EddSecondFragmentProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl
                                       .EddActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public com.brabeto.oepay.mportal.app.edd.ui.EddFragmentSubcomponent2.Builder get() {
    // Each call returns a new builder; none are cached.
    return component.new EddFragmentSubcomponent2Builder();
  }
}
