/*
 * Provides EddEntertainmentFragmentSubcomponent.Builder objects, instantiating each inside the
 * EddActivitySubcomponentImpl given to the constructor.
 */
package com.brabeto.oepay.mportal.injection;

class EddEntertainmentProviderFactory implements javax.inject.Provider<com.brabeto.oepay.mportal.app.edd.ui.EddEntertainmentFragmentSubcomponent
    .Builder> {
  final com.brabeto.oepay.mportal.injection.AppComponentImpl
      .EddActivitySubcomponentImpl component;

  EddEntertainmentProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl
                                      .EddActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public com.brabeto.oepay.mportal.app.edd.ui.EddEntertainmentFragmentSubcomponent.Builder get() {
    // No cached instance: two get() calls return two builders sharing one enclosing subcomponent.
    return component.new EddEntertainmentFragmentSubcomponentBuilder();
  }
}
