/*
 * Assigns the given CoroutineContexts to the appExecutors field of a CashierCreatePaymentFragment
 * instance.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;

public final class CashierCreatePaymentFragmentInjector {
    public static void injectAppExecutors(CashierCreatePaymentFragment instance, CoroutineContexts executor) {
        instance.appExecutors = executor;
    }
}
