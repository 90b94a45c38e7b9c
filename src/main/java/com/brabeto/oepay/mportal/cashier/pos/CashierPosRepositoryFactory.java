/*
 * Builds CashierPosRepository instances for Dagger. Each get call fetches a CashierPosApiImpl from
 * the provider and passes it to a new repository; this factory keeps no instance of its own.
 */
package com.brabeto.oepay.mportal.cashier.pos;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CashierPosRepositoryFactory implements Factory<CashierPosRepository> {
    private final Provider<CashierPosApiImpl> provider;

    public CashierPosRepositoryFactory(Provider<CashierPosApiImpl> provider) {
        this.provider = provider;
    }

    public static CashierPosRepositoryFactory create(Provider<CashierPosApiImpl> provider) {
        return new CashierPosRepositoryFactory(provider);
    }

    @Override
    public CashierPosRepository get() {
        return new CashierPosRepository(provider.get());
    }
}
