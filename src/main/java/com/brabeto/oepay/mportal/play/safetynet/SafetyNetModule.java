/*
 * Holds the building methods the factories call. It creates the RequestValidator and the
 * SafetyNetRepository. The bind methods return their argument unchanged, so each concrete source
 * can be injected as a SafetyNetDataSource.
 */
package com.brabeto.oepay.mportal.play.safetynet;

import com.brabeto.oepay.mportal.core.packaging.PackagingManager;
import com.brabeto.oepay.mportal.nonce.RequestValidator;

public final class SafetyNetModule {

  public final RequestValidator provideAttestationValidator(PackagingManager packagingManager) {
    return new RequestValidator(packagingManager);
  }

  public final SafetyNetRepository provideSafetyNetRepository(
      SafetyNetDataSource local, SafetyNetDataSource remote) {
    return new SafetyNetRepository(local, remote);
  }

  public final SafetyNetDataSource bindLocalDataSource(LocalSafetyNetDataSource local) {
    return local;
  }

  public final SafetyNetDataSource bindRemoteDataSource(RemoteSafetyNetDataSource remote) {
    return remote;
  }
}
