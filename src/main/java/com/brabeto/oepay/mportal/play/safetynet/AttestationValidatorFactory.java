/*
 * Builds a RequestValidator when asked: get() takes a PackagingManager from its provider and
 * passes it with the module to the static provideAttestationValidator. That method calls
 * SafetyNetModule.provideAttestationValidator and rejects a null result through checkNotNull,
 * which throws with the fixed message.
 */
package com.brabeto.oepay.mportal.play.safetynet;

import com.brabeto.oepay.mportal.core.packaging.PackagingManager;
import com.brabeto.oepay.mportal.nonce.RequestValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttestationValidatorFactory implements Factory<RequestValidator> {
  private final SafetyNetModule module;
  private final Provider<PackagingManager> packagingManagerProvider;

  public AttestationValidatorFactory(SafetyNetModule module,
      Provider<PackagingManager> packagingManagerProvider) {
    this.module = module;
    this.packagingManagerProvider = packagingManagerProvider;
  }

  @Override
  public RequestValidator get() {
    // A PackagingManager is fetched on every call and nothing is cached here, and the module
    // creates a new RequestValidator each time, so each get() returns a distinct validator.
    return provideAttestationValidator(module, packagingManagerProvider.get());
  }

  public static AttestationValidatorFactory create(SafetyNetModule module,
      Provider<PackagingManager> packagingManagerProvider) {
    return new AttestationValidatorFactory(module, packagingManagerProvider);
  }

  public static RequestValidator provideAttestationValidator(SafetyNetModule instance,
      PackagingManager packagingManager) {
    return Preconditions.checkNotNull(instance.provideAttestationValidator(packagingManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
