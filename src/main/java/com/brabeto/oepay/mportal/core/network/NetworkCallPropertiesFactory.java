/*
 * Supplies the default NetworkCallProperties from NetworkModule.provideNetworkCallProperties. The
 * binding has no dependencies, so get() needs only the module, and the static proxy throws if the
 * module returns null.
 */
package com.brabeto.oepay.mportal.core.network;

import com.brabeto.mpcore.NetworkCallProperties;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkCallPropertiesFactory implements Factory<NetworkCallProperties> {
  private final NetworkModule module;

  public NetworkCallPropertiesFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public NetworkCallProperties get() {
    // WebServiceManagerFactory passes these properties to HttpWebServiceManager as its defaults.
    return proxyProvideNetworkCallProperties(module);
  }

  public static NetworkCallPropertiesFactory create(NetworkModule module) {
    return new NetworkCallPropertiesFactory(module);
  }

  public static NetworkCallProperties proxyProvideNetworkCallProperties(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNetworkCallProperties(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
