/*
 * A typed Dagger Android injector for CashierCreatePaymentFragment. Dagger passes each fragment
 * instance to Builder's create to get its injector.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent whose builder creates the injector for CashierCreatePaymentFragment.
 */
public interface CashierCreatePaymentFragmentSubcomponent extends AndroidInjector<CashierCreatePaymentFragment> {
    interface Builder extends AndroidInjector.Factory<CashierCreatePaymentFragment> {
    }
}
