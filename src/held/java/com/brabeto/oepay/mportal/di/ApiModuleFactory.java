/*
 * Dagger factory that produces CashierPosApiImpl by delegating to ApiModule.provideApi. Each get
 * call asks the executors provider for its current CoroutineContexts and builds a new API object
 * from it, so nothing is cached at this level.
 */
package com.brabeto.oepay.mportal.di;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.cashier.pos.CashierPosApiImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModuleFactory implements Factory<CashierPosApiImpl> {
  private final ApiModule module;

  private final Provider<CoroutineContexts> executorsProvider;

  public ApiModuleFactory(ApiModule module, Provider<CoroutineContexts> executorsProvider) {
    this.module = module;
    this.executorsProvider = executorsProvider;
  }

  @Override
  public CashierPosApiImpl get() {
    return provideCashierPosApiImpl(module, executorsProvider.get());
  }

  public static ApiModuleFactory create(ApiModule module,
      Provider<CoroutineContexts> executorsProvider) {
    return new ApiModuleFactory(module, executorsProvider);
  }

  public static CashierPosApiImpl provideCashierPosApiImpl(ApiModule instance,
      CoroutineContexts appExecutors) {
    // checkNotNull throws a NullPointerException carrying this message if provideApi ever returns
    // null, so get and this static method never hand out null.
    return Preconditions.checkNotNull(instance.provideApi(appExecutors), "Cannot return null from a non-@Nullable @Provides method");
  }
}
