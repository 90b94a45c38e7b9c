/*
 * Supplies a TlsSocketFactory built by NetworkModule.createCertificateManager from the
 * KeyStoreTrustManager that its provider returns on each get(). The static proxy turns a null
 * result into a NullPointerException.
 */
package com.brabeto.oepay.mportal.core.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CertificateManagerFactory implements Factory<TlsSocketFactory> {
  private final NetworkModule module;

  private final Provider<KeyStoreTrustManager> trustManagerProvider;

  public CertificateManagerFactory(
      NetworkModule module, Provider<KeyStoreTrustManager> trustManagerProvider) {
    this.module = module;
    this.trustManagerProvider = trustManagerProvider;
  }

  @Override
  public TlsSocketFactory get() {
    return proxyProvideCertificateManager(module, trustManagerProvider.get());
  }

  public static CertificateManagerFactory create(
      NetworkModule module, Provider<KeyStoreTrustManager> trustManagerProvider) {
    return new CertificateManagerFactory(module, trustManagerProvider);
  }

  public static TlsSocketFactory proxyProvideCertificateManager(
      NetworkModule instance, KeyStoreTrustManager trustManager) {
    // Failing here, at injection time, keeps a null socket factory from reaching
    // OkHttpClientFactory, where getSocketFactory() is called on it.
    return Preconditions.checkNotNull(
        instance.createCertificateManager(trustManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
