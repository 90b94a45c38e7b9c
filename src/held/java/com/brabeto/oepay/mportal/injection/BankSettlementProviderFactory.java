/*
 * Supplies BankSettlementFragmentSubcomponent.Builder instances whenever a caller asks the
 * Provider, building them against the ActivitySubcomponentImpl2 it was handed.
 */
package com.brabeto.oepay.mportal.injection;

class BankSettlementProviderFactory implements javax.inject.Provider<com.brabeto
    .oepay.mportal.app.registration.banksettlement.ui
    .BankSettlementFragmentSubcomponent.Builder> {
  final com.brabeto.oepay.mportal.injection.AppComponentImpl
      .ActivitySubcomponentImpl2 component;

  BankSettlementProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl
                                    .ActivitySubcomponentImpl2 component) {
    this.component = component;
  }

  @Override
  public com.brabeto.oepay.mportal.app.registration.banksettlement.ui.BankSettlementFragmentSubcomponent.Builder get() {
    // The qualified new binds the builder to this ActivitySubcomponentImpl2 as its enclosing
    // instance; no builder is reused between calls.
    return component.new BankSettlementFragmentSubcomponentBuilder();
  }
}
