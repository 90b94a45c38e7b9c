/*
 * Supplies BankFundTransferApiManager instances: get() fetches the configuration, session web
 * service manager and account store from their providers and passes them to ServiceModule, which
 * returns a newly built, wired manager each time.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.manager.BankFundTransferApiManager;
import com.brabeto.oepay.mportal.core.account.AccountKeyValueStore;
import com.brabeto.oepay.mportal.core.network.SessionWebServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BankFundTransferApiManagerFactory implements Factory<BankFundTransferApiManager> {
  /**
   * Module that performs the construction.
   */
  private final ServiceModule module;

  private final Provider<AppConfiguration> configProvider;

  private final Provider<SessionWebServiceManager> wsManagerProvider;

  private final Provider<AccountKeyValueStore> accountManagerProvider;

  public BankFundTransferApiManagerFactory(ServiceModule module,
      Provider<AppConfiguration> configProvider,
      Provider<SessionWebServiceManager> wsManagerProvider,
      Provider<AccountKeyValueStore> accountManagerProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.wsManagerProvider = wsManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  /**
   * Same as calling the constructor; the providers are stored, not queried.
   */
  public static BankFundTransferApiManagerFactory create(ServiceModule module,
      Provider<AppConfiguration> configProvider,
      Provider<SessionWebServiceManager> wsManagerProvider,
      Provider<AccountKeyValueStore> accountManagerProvider) {
    return new BankFundTransferApiManagerFactory(module, configProvider, wsManagerProvider, accountManagerProvider);
  }

  public static BankFundTransferApiManager provideBankFundTransferApiManager(ServiceModule module,
      AppConfiguration config, SessionWebServiceManager wsManager,
      AccountKeyValueStore accountManager) {
    // A null result from the module becomes a NullPointerException with this message rather than a
    // null return.
    return Preconditions.checkNotNull(module.provideBankFundTransferApiManager(config, wsManager, accountManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BankFundTransferApiManager get() {
    // Each get() queries all three providers in argument order and builds a separate manager; no
    // instance is kept here.
    return provideBankFundTransferApiManager(module, configProvider.get(), wsManagerProvider.get(), accountManagerProvider.get());
  }
}
