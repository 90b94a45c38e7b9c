package com.brabeto.oepay.mportal.app.cashier.ui;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;

/**
 * Supplies the coroutine contexts that the start, stop and cancel listeners launch on.
 */
public final class CashierFragmentMembersInjector implements dagger.MembersInjector<Mf67ConfigFragment> {
    public static void injectConfig(Mf67ConfigFragment instance, CoroutineContexts config) {
        instance.appExecutors = config;
    }
}
