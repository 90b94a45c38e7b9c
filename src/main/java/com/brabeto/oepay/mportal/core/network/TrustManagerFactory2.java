/*
 * Supplies a KeyStoreTrustManager by passing the KeyStore from its provider to
 * NetworkModule.createTrustManager on each get(), and throws if the module returns null.
 */
package com.brabeto.oepay.mportal.core.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.security.KeyStore;
import javax.inject.Provider;

public final class TrustManagerFactory2 implements Factory<KeyStoreTrustManager> {
  private final NetworkModule module;

  private final Provider<KeyStore> keyStoreProvider;

  public TrustManagerFactory2(NetworkModule module, Provider<KeyStore> keyStoreProvider) {
    this.module = module;
    this.keyStoreProvider = keyStoreProvider;
  }

  @Override
  public KeyStoreTrustManager get() {
    // If the key store provider builds the store at this point, certificate loading runs then, and
    // its errors come out of this get().
    return proxyCreateTrustManager(module, keyStoreProvider.get());
  }

  public static TrustManagerFactory2 create(
      NetworkModule module, Provider<KeyStore> keyStoreProvider) {
    return new TrustManagerFactory2(module, keyStoreProvider);
  }

  public static KeyStoreTrustManager proxyCreateTrustManager(
      NetworkModule instance, KeyStore keystore) {
    return Preconditions.checkNotNull(
        instance.createTrustManager(keystore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
