/*
 * Creates CashierFragmentInjector.Factory objects as inner instances of one
 * TransactionDetailListSubcomponentImpl, returning a new one on every get().
 */
package com.brabeto.oepay.mportal.injection;

class CashierFragmentProviderFactory implements javax.inject.Provider<com.brabeto.oepay.mportal
    .ui.cashier.fragment.CashierFragmentInjector.Factory> {
  final com.brabeto.oepay.mportal.injection.AppComponentImpl.TransactionDetailListSubcomponentImpl component;

  /**
   * Takes the reference without checking it; a null is only noticed as a NullPointerException on
   * the first get().
   */
  CashierFragmentProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl.TransactionDetailListSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public com.brabeto.oepay.mportal.ui.cashier.fragment.CashierFragmentInjector.Factory get() {
    return component.new CashierFragmentInjectorFactory();
  }
}
