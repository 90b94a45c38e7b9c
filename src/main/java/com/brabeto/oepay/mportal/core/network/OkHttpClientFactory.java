/*
 * Supplies the OkHttpClient by resolving six providers on each get() and passing the results, with
 * the module, to NetworkModule.createOkHttpClient through the static proxy, which throws if the
 * module returns null. Providers are resolved in parameter order: build type, product flavor,
 * user-agent interceptor, logging interceptor, TLS socket factory, then trust manager. Each
 * dependency is obtained even when the build configuration does not use it, as with the logging
 * interceptor in non-DEBUG builds.
 */
package com.brabeto.oepay.mportal.core.network;

import com.brabeto.oepay.mportal.core.build.BuildType;
import com.brabeto.oepay.mportal.core.build.ProductFlavor;
import com.brabeto.oepay.mportal.core.network.interceptor.LoggingInterceptor;
import com.brabeto.oepay.mportal.core.network.interceptor.UserAgentInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<BuildType> buildTypeProvider;

  private final Provider<ProductFlavor> productFlavorProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private final Provider<LoggingInterceptor> logInterceptorProvider;

  /**
   * Supplies the TlsSocketFactory whose getSocketFactory() result is installed on the client.
   */
  private final Provider<TlsSocketFactory> certificateManagerProvider;

  /**
   * Supplies the trust manager passed to sslSocketFactory together with that socket factory.
   */
  private final Provider<KeyStoreTrustManager> trustManagerProvider;

  public OkHttpClientFactory(
      NetworkModule module,
      Provider<BuildType> buildTypeProvider,
      Provider<ProductFlavor> productFlavorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<LoggingInterceptor> logInterceptorProvider,
      Provider<TlsSocketFactory> certificateManagerProvider,
      Provider<KeyStoreTrustManager> trustManagerProvider) {
    this.module = module;
    this.buildTypeProvider = buildTypeProvider;
    this.productFlavorProvider = productFlavorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.logInterceptorProvider = logInterceptorProvider;
    this.certificateManagerProvider = certificateManagerProvider;
    this.trustManagerProvider = trustManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the arguments left to right, so if an earlier provider throws, such as a key
    // store load failure behind the socket factory, the later providers are never asked.
    return proxyCreateOkHttpClient(
        module,
        buildTypeProvider.get(),
        productFlavorProvider.get(),
        userAgentInterceptorProvider.get(),
        logInterceptorProvider.get(),
        certificateManagerProvider.get(),
        trustManagerProvider.get());
  }

  public static OkHttpClientFactory create(
      NetworkModule module,
      Provider<BuildType> buildTypeProvider,
      Provider<ProductFlavor> productFlavorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<LoggingInterceptor> logInterceptorProvider,
      Provider<TlsSocketFactory> certificateManagerProvider,
      Provider<KeyStoreTrustManager> trustManagerProvider) {
    return new OkHttpClientFactory(
        module,
        buildTypeProvider,
        productFlavorProvider,
        userAgentInterceptorProvider,
        logInterceptorProvider,
        certificateManagerProvider,
        trustManagerProvider);
  }

  public static OkHttpClient proxyCreateOkHttpClient(
      NetworkModule instance,
      BuildType buildType,
      ProductFlavor productFlavor,
      UserAgentInterceptor userAgentInterceptor,
      LoggingInterceptor logInterceptor,
      TlsSocketFactory certificateManager,
      KeyStoreTrustManager trustManager) {
    // A null client becomes a NullPointerException here at injection time rather than a failure
    // later when a request is first sent.
    return Preconditions.checkNotNull(
        instance.createOkHttpClient(
            buildType,
            productFlavor,
            userAgentInterceptor,
            logInterceptor,
            certificateManager,
            trustManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
