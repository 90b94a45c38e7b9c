/*
 * Supplies a fresh CashierTabletSideFragmentInjector.Builder per get() call, each an inner
 * instance of the ActivitySubcomponentImpl7 passed in.
 */
package com.brabeto.oepay.mportal.injection;

import com.brabeto.oepay.mportal.app.cashier.ui.CashierTabletSideFragmentInjector;

class CashierBuilderProvider implements g.a.a_2<CashierTabletSideFragmentInjector.Builder> {
    final AppComponentImpl.ActivitySubcomponentImpl7 component;

    @Override
    public CashierTabletSideFragmentInjector.Builder get() {
        // Because the builder is an inner class, it keeps a reference to this component instance.
        return this.component.new CashierTabletSideFragmentInjectorBuilder();
    }

    CashierBuilderProvider(AppComponentImpl.ActivitySubcomponentImpl7 paramActivitySubcomponentImpl7) {
        this.component = paramActivitySubcomponentImpl7;
    }
}
