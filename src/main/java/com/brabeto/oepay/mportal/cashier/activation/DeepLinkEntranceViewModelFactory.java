/*
 * Dagger factory that constructs DeepLinkEntranceViewModel from an analytics tracker and a
 * repository, each fetched from its provider only when get runs.
 */
package com.brabeto.oepay.mportal.cashier.activation;

import com.brabeto.oepay.mportal.analytics.AnalyticsTracker;
import com.brabeto.oepay.mportal.app.cashier.settings.data.MportalRepository;

public final class DeepLinkEntranceViewModelFactory implements dagger.internal.Factory<DeepLinkEntranceViewModel> {
  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  private final javax.inject.Provider<MportalRepository> repositoryProvider;

  public DeepLinkEntranceViewModelFactory(javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<MportalRepository> repositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static form of the constructor, for callers that build the factory from the two providers.
   */
  public static DeepLinkEntranceViewModelFactory create(javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<MportalRepository> repositoryProvider) {
    return new DeepLinkEntranceViewModelFactory(analyticsProvider, repositoryProvider);
  }

  @Override
  public DeepLinkEntranceViewModel get() {
    // Every call builds a new view model and asks both providers again; whether the tracker or
    // repository instance is shared depends on those providers.
    return new DeepLinkEntranceViewModel(analyticsProvider.get(), repositoryProvider.get());
  }
}
