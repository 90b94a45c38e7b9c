/*
 * Dagger Android injector for BaseCashierFragment, with a Builder factory interface for creating
 * it.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

import com.brabeto.oepay.mportal.ui.cashier.fragment.BaseCashierFragment;

import dagger.android.AndroidInjector;

public interface SecondFragmentSubcomponent extends AndroidInjector<BaseCashierFragment> {
    public interface Builder extends AndroidInjector.Factory<BaseCashierFragment> {
    }
}
