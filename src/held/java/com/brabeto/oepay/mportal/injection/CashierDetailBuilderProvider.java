/*
 * Supplies a new CashierFragmentInjector.Builder on every get() call, built against the
 * ActivitySubcomponentImpl7 received by the constructor.
 */
package com.brabeto.oepay.mportal.injection;

import com.brabeto.oepay.mportal.app.cashier.ui.CashierFragmentInjector;

class CashierDetailBuilderProvider implements g.a.a_2<CashierFragmentInjector.Builder> {
    /**
     * A null component makes get() throw NullPointerException.
     */
    final AppComponentImpl.ActivitySubcomponentImpl7 component;

    @Override
    public CashierFragmentInjector.Builder get() {
        return this.component.new CashierFragmentInjectorBuilder();
    }

    CashierDetailBuilderProvider(AppComponentImpl.ActivitySubcomponentImpl7 paramActivitySubcomponentImpl7) {
        this.component = paramActivitySubcomponentImpl7;
    }
}
