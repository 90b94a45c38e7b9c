/*
 * Adapts CashierModule.provideCashierRepository to Dagger's Factory interface. An instance holds
 * the module and three providers, and each get call pulls a value from every provider and asks the
 * module for a new ReaderRepository. The static methods let callers build either the factory or
 * the repository without first holding an instance.
 */
package com.brabeto.oepay.mportal.cashier.data;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CashierRepositoryFactory implements Factory<ReaderRepository> {
    private final CashierModule module;
    private final Provider<CoroutineContexts> appExecutorsProvider;
    private final Provider<DataSource> localSourceProvider;
    private final Provider<DataSource> remoteSourceProvider;

    /**
     * Only stores its arguments; no provider is read until get is called.
     */
    public CashierRepositoryFactory(CashierModule module, Provider<CoroutineContexts> appExecutorsProvider,
                                    Provider<DataSource> localSourceProvider,
                                    Provider<DataSource> remoteSourceProvider) {
        this.module = module;
        this.appExecutorsProvider = appExecutorsProvider;
        this.localSourceProvider = localSourceProvider;
        this.remoteSourceProvider = remoteSourceProvider;
    }

    @Override
    public ReaderRepository get() {
        // Reads the providers in the order executors, local, remote on every call, so with
        // unscoped providers each repository gets fresh dependencies.
        return provideCashierRepository(module, appExecutorsProvider.get(), localSourceProvider.get(), remoteSourceProvider.get());
    }

    public static CashierRepositoryFactory create(CashierModule module, Provider<CoroutineContexts> appExecutorsProvider,
                                                  Provider<DataSource> localSourceProvider,
                                                  Provider<DataSource> remoteSourceProvider) {
        return new CashierRepositoryFactory(module, appExecutorsProvider, localSourceProvider, remoteSourceProvider);
    }

    public static ReaderRepository provideCashierRepository(CashierModule module, CoroutineContexts appExecutors,
                                                            DataSource local, DataSource remote) {
        // checkNotNull turns a null from the module into a NullPointerException with this message
        // instead of returning null.
        return Preconditions.checkNotNull(module.provideCashierRepository(appExecutors, local, remote), "Cannot return null from a non-@Nullable @Provides method");
    }
}
