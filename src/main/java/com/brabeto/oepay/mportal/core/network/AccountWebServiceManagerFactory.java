/*
 * Supplies a SessionWebServiceManager to the dependency graph by calling
 * NetworkModule.createAccountManager. Each get() pulls an HttpWebServiceManager and an
 * AccountKeyValueStore from their providers and passes them, with the module, to the static proxy,
 * which rejects a null result.
 */
package com.brabeto.oepay.mportal.core.network;

import com.brabeto.oepay.mportal.core.account.AccountKeyValueStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountWebServiceManagerFactory implements Factory<SessionWebServiceManager> {
  private final NetworkModule module;

  private final Provider<HttpWebServiceManager> webServiceManagerProvider;

  private final Provider<AccountKeyValueStore> accountManagerProvider;

  public AccountWebServiceManagerFactory(
      NetworkModule module,
      Provider<HttpWebServiceManager> webServiceManagerProvider,
      Provider<AccountKeyValueStore> accountManagerProvider) {
    this.module = module;
    this.webServiceManagerProvider = webServiceManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public SessionWebServiceManager get() {
    // Both providers are resolved only when get() runs, not when the factory is constructed, so
    // the dependencies are created on first request.
    return proxyCreateAccountManager(
        module, webServiceManagerProvider.get(), accountManagerProvider.get());
  }

  public static AccountWebServiceManagerFactory create(
      NetworkModule module,
      Provider<HttpWebServiceManager> webServiceManagerProvider,
      Provider<AccountKeyValueStore> accountManagerProvider) {
    return new AccountWebServiceManagerFactory(
        module, webServiceManagerProvider, accountManagerProvider);
  }

  public static SessionWebServiceManager proxyCreateAccountManager(
      NetworkModule instance,
      HttpWebServiceManager okHttp3WebServiceManager,
      AccountKeyValueStore accountManager) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // a null value never reaches an injection site.
    return Preconditions.checkNotNull(
        instance.createAccountManager(okHttp3WebServiceManager, accountManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
