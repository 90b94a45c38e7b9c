/*
 * Supplies the UserAgentInterceptor that NetworkModule.createOkHttpClient adds first to every
 * client. get() resolves the DeviceInfo and PackagingManager providers and hands them, with the
 * module, to the static proxy. The proxy calls createUserAgentInterceptor and throws a
 * NullPointerException if it returns null.
 */
package com.brabeto.oepay.mportal.core.network;

import com.brabeto.oepay.mportal.core.device.DeviceInfo;
import com.brabeto.oepay.mportal.core.network.interceptor.UserAgentInterceptor;
import com.brabeto.oepay.mportal.core.packaging.PackagingManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserAgentInterceptorFactory implements Factory<UserAgentInterceptor> {
  private final NetworkModule module;

  private final Provider<DeviceInfo> deviceManagerProvider;

  private final Provider<PackagingManager> packagingManagerProvider;

  public UserAgentInterceptorFactory(
      NetworkModule module,
      Provider<DeviceInfo> deviceManagerProvider,
      Provider<PackagingManager> packagingManagerProvider) {
    this.module = module;
    this.deviceManagerProvider = deviceManagerProvider;
    this.packagingManagerProvider = packagingManagerProvider;
  }

  @Override
  public UserAgentInterceptor get() {
    // Device info is resolved before the packaging manager, matching the parameter order of the
    // module method.
    return proxyCreateUserAgentInterceptor(
        module, deviceManagerProvider.get(), packagingManagerProvider.get());
  }

  /**
   * create only stores the providers; nothing is resolved until get() is called, so the
   * interceptor's inputs are built lazily.
   */
  public static UserAgentInterceptorFactory create(
      NetworkModule module,
      Provider<DeviceInfo> deviceManagerProvider,
      Provider<PackagingManager> packagingManagerProvider) {
    return new UserAgentInterceptorFactory(
        module, deviceManagerProvider, packagingManagerProvider);
  }

  public static UserAgentInterceptor proxyCreateUserAgentInterceptor(
      NetworkModule instance,
      DeviceInfo deviceManager,
      PackagingManager packagingManager) {
    return Preconditions.checkNotNull(
        instance.createUserAgentInterceptor(deviceManager, packagingManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
