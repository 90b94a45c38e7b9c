/*
 * Function that turns a NetworkManagerWrapper into a new NetworkManager. NetworkManager.Companion
 * uses it as its builder.
 */
package com.brabeto.octopusframework.cardenquiry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class NetworkManagerFactory
  extends Lambda<NetworkManager>
  implements Function1<NetworkManager.NetworkManagerWrapper, NetworkManager>
{
  public static final NetworkManagerFactory INSTANCE = new NetworkManagerFactory();

  @Override
  public final NetworkManager invoke(NetworkManager.NetworkManagerWrapper wrapper)
  {
    Intrinsics.checkNotNullParameter(wrapper, "p1");
    // Creates a new manager on each invoke, through the marker constructor because the other
    // constructor is private.
    return new NetworkManager(wrapper, null);
  }

  /**
   * getName, getOwner and getSignature describe this function to Kotlin reflection as a reference
   * to a NetworkManager constructor that takes a wrapper.
   */
  public final String getName()
  {
    return "<init>";
  }

  public final KDeclarationContainer getOwner()
  {
    return Reflection.getOrCreateKotlinClass(NetworkManager.class);
  }

  public final String getSignature()
  {
    return "<init>(Lcom/brabeto/octopusframework/manager/NetworkManager$NetworkManagerWrapper;)V";
  }

  NetworkManagerFactory()
  {
    super(1);
  }
}
