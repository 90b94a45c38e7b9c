/*
 * Dagger factory for AutoSettleRepository; each get call asks the provider for an AutoSettleRemote
 * and wraps it in a new repository, so the remote binding is resolved at get time.
 */
package com.brabeto.oepay.mportal.autosettle.remote;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AutoSettleRepositoryFactory
  implements Factory<AutoSettleRepository>
{
  private final Provider<AutoSettleRemote> remoteProvider;

  public AutoSettleRepositoryFactory(Provider<AutoSettleRemote> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }
  
  public static AutoSettleRepositoryFactory create(Provider<AutoSettleRemote> remoteProvider) {
    return new AutoSettleRepositoryFactory(remoteProvider);
  }
  
  @Override
  public AutoSettleRepository get() {
    return new AutoSettleRepository(this.remoteProvider.get());
  }
}
