/*
 * dagger.android calls the Builder's create with a CashierInformationFragment, then calls inject
 * on the result to fill that fragment's injected members.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

import com.brabeto.oepay.mportal.ui.cashier.fragment.CashierInformationFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects CashierInformationFragment. Its Builder is the injector
 * factory.
 */
public interface CashierInformationFragmentSubcomponent extends AndroidInjector<CashierInformationFragment> {
    public interface Builder extends AndroidInjector.Factory<CashierInformationFragment> {
    }
}
