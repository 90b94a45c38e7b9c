/*
 * dagger.android calls the Builder's create with a CashierSelectPosQrFragment, then calls inject
 * on the result to fill that fragment's injected members.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

import com.brabeto.oepay.mportal.ui.cashier.fragment.CashierSelectPosQrFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects CashierSelectPosQrFragment. Its Builder is the injector
 * factory.
 */
public interface CashierSelectPosQrFragmentSubcomponent extends AndroidInjector<CashierSelectPosQrFragment> {
    public interface Builder extends AndroidInjector.Factory<CashierSelectPosQrFragment> {
    }
}
