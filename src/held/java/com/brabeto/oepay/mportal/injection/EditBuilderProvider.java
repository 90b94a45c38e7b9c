package com.brabeto.oepay.mportal.injection;

import com.brabeto.oepay.mportal.app.cashier.ui.CashierSelectPosFragmentSubcomponent;

/**
 * Supplies CashierSelectPosFragmentSubcomponent builders bound to the held ActivitySubcomponentImpl7, with a
 * new builder on each get() call.
 */
class EditBuilderProvider implements g.a.a_2<CashierSelectPosFragmentSubcomponent.Builder> {
    final AppComponentImpl.ActivitySubcomponentImpl7 component;

    @Override
    public CashierSelectPosFragmentSubcomponent.Builder get() {
        return this.component.new ThirdFragmentSubcomponentBuilder();
    }

    EditBuilderProvider(AppComponentImpl.ActivitySubcomponentImpl7 paramActivitySubcomponentImpl7) {
        this.component = paramActivitySubcomponentImpl7;
    }
}
