/*
 * Declares the Dagger Android injector, and its factory, for CashierSignInFragment instances.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import dagger.android.AndroidInjector;

public interface CashierSignInFragmentSubcomponent extends AndroidInjector<CashierSignInFragment> {
    interface Factory extends AndroidInjector.Factory<CashierSignInFragment> {
    }
}
