package com.brabeto.octopusframework.cardenquiry;

import kotlin.e.a.l;
import kotlin.e.b.j_2;
import kotlin.e.b.m;
import kotlin.e.b.z;
import kotlin.j.e_2;

/**
 * Constructor reference that the Companion uses to build a NetworkManager from a wrapper.
 */
final class NetworkManagerFactory
  extends j_2
  implements l<NetworkManager.NetworkManagerWrapper, NetworkManager>
{
  public static final NetworkManagerFactory INSTANCE = new NetworkManagerFactory();

  @Override
  public final NetworkManager a(NetworkManager.NetworkManagerWrapper wrapper)
  {
    m.d(wrapper, "p1");
    return new NetworkManager(wrapper, null);
  }

  @Override
  public final String getName()
  {
    return "<init>";
  }

  @Override
  public final e_2 g()
  {
    return z.a(NetworkManager.class);
  }

  @Override
  public final String i()
  {
    // Describes the referenced constructor for reflection. Keep it in step with NetworkManager's
    // constructor signature.
    return "<init>(Lcom/brabeto/octopusframework/manager/NetworkManager$NetworkManagerWrapper;)V";
  }

  NetworkManagerFactory()
  {
    super(1);
  }
}
