/*
 * Dagger AndroidInjector contract for CashierSignInAuthenticationCodeFragment, with a factory type
 * for building that injector.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import dagger.android.AndroidInjector;

public interface CashierFragmentInjector extends AndroidInjector<CashierSignInAuthenticationCodeFragment> {

    interface Factory extends AndroidInjector.Factory<CashierSignInAuthenticationCodeFragment> {
    }
}
