/*
 * Supplies a LoggingInterceptor by passing the CompositeLogger from its provider to
 * NetworkModule.createLogInterceptor on each get(), with a null check on the result.
 */
package com.brabeto.oepay.mportal.core.network;

import com.brabeto.oepay.mportal.core.logging.CompositeLogger;
import com.brabeto.oepay.mportal.core.network.interceptor.LoggingInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LogInterceptorFactory implements Factory<LoggingInterceptor> {
  private final NetworkModule module;

  private final Provider<CompositeLogger> logManagerProvider;

  public LogInterceptorFactory(
      NetworkModule module, Provider<CompositeLogger> logManagerProvider) {
    this.module = module;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public LoggingInterceptor get() {
    // OkHttpClientFactory asks for this interceptor on every client build, but createOkHttpClient
    // adds it to the client only when the build type is DEBUG.
    return proxyCreateLogInterceptor(module, logManagerProvider.get());
  }

  public static LogInterceptorFactory create(
      NetworkModule module, Provider<CompositeLogger> logManagerProvider) {
    return new LogInterceptorFactory(module, logManagerProvider);
  }

  public static LoggingInterceptor proxyCreateLogInterceptor(
      NetworkModule instance, CompositeLogger logManager) {
    return Preconditions.checkNotNull(
        instance.createLogInterceptor(logManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
