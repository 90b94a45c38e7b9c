/*
 * dagger.android calls the Builder's create with a CashierSelectPosFragment, then calls inject on
 * the result to fill that fragment's injected members.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

import com.brabeto.oepay.mportal.ui.cashier.fragment.CashierSelectPosFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects CashierSelectPosFragment. Its Builder is the injector factory.
 */
public interface CashierSelectPosFragmentSubcomponent extends AndroidInjector<CashierSelectPosFragment> {
    public interface Builder extends AndroidInjector.Factory<CashierSelectPosFragment> {
    }
}
