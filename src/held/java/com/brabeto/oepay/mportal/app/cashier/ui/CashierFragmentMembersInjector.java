/*
 * Dagger members injector that writes a CoroutineContexts instance into the config fragment's
 * appExecutors field through the static injectConfig setter, fetching it from the provider on each
 * injectMembers call.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;

/**
 * Supplies the coroutine contexts that the start, stop and cancel listeners launch on.
 */
public final class CashierFragmentMembersInjector implements dagger.MembersInjector<Mf67ConfigFragment> {
    private final javax.inject.Provider<CoroutineContexts> configProvider;

    public CashierFragmentMembersInjector(javax.inject.Provider<CoroutineContexts> configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public void injectMembers(Mf67ConfigFragment instance) {
        injectConfig(instance, configProvider.get());
    }

    public static void injectConfig(Mf67ConfigFragment instance, CoroutineContexts config) {
        // The start, stop and cancel click listeners reach these contexts through the fragment's
        // getAppExecutors().
        instance.appExecutors = config;
    }
}
