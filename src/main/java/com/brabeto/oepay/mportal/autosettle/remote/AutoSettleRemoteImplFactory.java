/*
 * Dagger factory that builds an AutoSettleRemoteImpl from two providers. Dependencies are pulled
 * from the providers on each get call rather than at construction. So every get returns a new
 * instance wired with whatever the providers hand out at that moment, and create is a static
 * shortcut to the constructor.
 */
package com.brabeto.oepay.mportal.autosettle.remote;

import com.brabeto.mpcore.manager.MerchantApiManager;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AutoSettleRemoteImplFactory
  implements Factory<AutoSettleRemoteImpl>
{
  /**
   * Held unresolved until get is called.
   */
  private final Provider<CoroutineContexts> appExecutorsProvider;
  private final Provider<MerchantApiManager> merchantApiManagerProvider;

  public AutoSettleRemoteImplFactory(Provider<CoroutineContexts> appExecutorsProvider, Provider<MerchantApiManager> merchantApiManagerProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.merchantApiManagerProvider = merchantApiManagerProvider;
  }
  
  public static AutoSettleRemoteImplFactory create(Provider<CoroutineContexts> appExecutorsProvider, Provider<MerchantApiManager> merchantApiManagerProvider) {
    return new AutoSettleRemoteImplFactory(appExecutorsProvider, merchantApiManagerProvider);
  }
  
  @Override
  public AutoSettleRemoteImpl get() {
    return new AutoSettleRemoteImpl(this.appExecutorsProvider.get(), this.merchantApiManagerProvider.get());
  }
}
