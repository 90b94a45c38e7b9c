/*
 * Builds a new SafetyNetChecker on each get() from the SafetyNetRepository and BuildType
 * providers. The providers are asked at get() time, not in create(), so each checker gets whatever
 * they return then.
 */
package com.brabeto.oepay.mportal.play.safetynet;

import com.brabeto.oepay.mportal.core.build.BuildType;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SafetyNetManagerFactory implements Factory<SafetyNetChecker> {
  private final Provider<SafetyNetRepository> repositoryProvider;
  private final Provider<BuildType> otherProvider;

  public SafetyNetManagerFactory(Provider<SafetyNetRepository> repositoryProvider, Provider<BuildType> otherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.otherProvider = otherProvider;
  }

  @Override
  public SafetyNetChecker get() {
    return new SafetyNetChecker(repositoryProvider.get(), otherProvider.get());
  }

  public static SafetyNetManagerFactory create(Provider<SafetyNetRepository> repositoryProvider,
      Provider<BuildType> otherProvider) {
    return new SafetyNetManagerFactory(repositoryProvider, otherProvider);
  }
}
