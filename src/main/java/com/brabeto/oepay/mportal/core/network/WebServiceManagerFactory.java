/*
 * Supplies HttpWebServiceManager, the object that the request tasks and callback handlers call
 * back into. get() resolves the OkHttp client, connectivity checker, encryptor and default call
 * properties from their providers. It passes them to NetworkModule.createWebServiceManager through
 * the static proxy, which turns a null result into a NullPointerException.
 */
package com.brabeto.oepay.mportal.core.network;

import com.brabeto.mpcore.NetworkCallProperties;
import com.brabeto.oepay.mportal.core.crypto.RsaAesEncryptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class WebServiceManagerFactory implements Factory<HttpWebServiceManager> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<NetworkConnectivityChecker> networkManagerProvider;

  private final Provider<RsaAesEncryptor> cryptoManagerProvider;

  /**
   * Provides the NetworkCallProperties that the manager receives as its defaults.
   */
  private final Provider<NetworkCallProperties> networkCallPropertiesProvider;

  public WebServiceManagerFactory(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<NetworkConnectivityChecker> networkManagerProvider,
      Provider<RsaAesEncryptor> cryptoManagerProvider,
      Provider<NetworkCallProperties> networkCallPropertiesProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
    this.networkCallPropertiesProvider = networkCallPropertiesProvider;
  }

  @Override
  public HttpWebServiceManager get() {
    // When the client is not yet built, resolving okHttpClientProvider first builds the TLS and
    // interceptor chain. A certificate loading failure can then surface here before the other
    // three providers are asked.
    return proxyCreateWebServiceManager(
        module,
        okHttpClientProvider.get(),
        networkManagerProvider.get(),
        cryptoManagerProvider.get(),
        networkCallPropertiesProvider.get());
  }

  /**
   * Static entry point that stores the providers without resolving them; building the dependencies
   * waits for get().
   */
  public static WebServiceManagerFactory create(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<NetworkConnectivityChecker> networkManagerProvider,
      Provider<RsaAesEncryptor> cryptoManagerProvider,
      Provider<NetworkCallProperties> networkCallPropertiesProvider) {
    return new WebServiceManagerFactory(
        module,
        okHttpClientProvider,
        networkManagerProvider,
        cryptoManagerProvider,
        networkCallPropertiesProvider);
  }

  public static HttpWebServiceManager proxyCreateWebServiceManager(
      NetworkModule instance,
      OkHttpClient okHttpClient,
      NetworkConnectivityChecker networkManager,
      RsaAesEncryptor cryptoManager,
      NetworkCallProperties defaultNetworkCallProperties) {
    // Argument order must match createWebServiceManager: client, connectivity checker, encryptor,
    // then call properties.
    return Preconditions.checkNotNull(
        instance.createWebServiceManager(
            okHttpClient, networkManager, cryptoManager, defaultNetworkCallProperties),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
