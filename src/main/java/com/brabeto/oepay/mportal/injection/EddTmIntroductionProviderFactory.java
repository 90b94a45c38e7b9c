/*
 * Supplies EddTmIntroductionFragmentSubcomponent.Builder instances by creating them inside the
 * EddActivitySubcomponentImpl passed to the constructor.
 */
package com.brabeto.oepay.mportal.injection;

class EddTmIntroductionProviderFactory implements javax.inject.Provider<com.brabeto.oepay.mportal.app.edd.ui.EddTmIntroductionFragmentSubcomponent
    .Builder> {
  /**
   * Final and assigned once, so every builder from get() is enclosed by this same subcomponent.
   */
  final com.brabeto.oepay.mportal.injection.AppComponentImpl
      .EddActivitySubcomponentImpl component;

  EddTmIntroductionProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl
                                       .EddActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public com.brabeto.oepay.mportal.app.edd.ui.EddTmIntroductionFragmentSubcomponent.Builder get() {
    return component.new EddTmIntroductionFragmentSubcomponentBuilder();
  }
}
