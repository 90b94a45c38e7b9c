/*
 * Supplies the certificate KeyStore by calling NetworkModule.loadCertificateKeyStore with the
 * application and product flavor that their providers return at each get(). The static proxy
 * rejects a null result, and any exception thrown while reading certificates passes out of get()
 * unchanged.
 */
package com.brabeto.oepay.mportal.core.network;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.core.build.ProductFlavor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.security.KeyStore;
import javax.inject.Provider;

public final class KeyStoreFactory implements Factory<KeyStore> {
  private final NetworkModule module;

  private final Provider<AndroidApplication> applicationProvider;

  private final Provider<ProductFlavor> productFlavorProvider;

  public KeyStoreFactory(
      NetworkModule module,
      Provider<AndroidApplication> applicationProvider,
      Provider<ProductFlavor> productFlavorProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.productFlavorProvider = productFlavorProvider;
  }

  @Override
  public KeyStore get() {
    // The application is used to open raw certificate resources, and the flavor chooses which of
    // them are loaded into the store.
    return proxyLoadKeyStore(module, applicationProvider.get(), productFlavorProvider.get());
  }

  public static KeyStoreFactory create(
      NetworkModule module,
      Provider<AndroidApplication> applicationProvider,
      Provider<ProductFlavor> productFlavorProvider) {
    return new KeyStoreFactory(module, applicationProvider, productFlavorProvider);
  }

  public static KeyStore proxyLoadKeyStore(
      NetworkModule instance, AndroidApplication app, ProductFlavor productFlavor) {
    return Preconditions.checkNotNull(
        instance.loadCertificateKeyStore(app, productFlavor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
