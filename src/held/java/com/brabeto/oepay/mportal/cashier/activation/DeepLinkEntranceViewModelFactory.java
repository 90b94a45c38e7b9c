package com.brabeto.oepay.mportal.cashier.activation;

import com.brabeto.oepay.mportal.analytics.AnalyticsTracker;
import com.brabeto.oepay.mportal.app.cashier.settings.data.MportalRepository;

/**
 * Builds DeepLinkEntranceViewModel from two providers. Nothing is cached here, so every get()
 * returns a new instance.
 */
public final class DeepLinkEntranceViewModelFactory implements d.a.c_2<DeepLinkEntranceViewModel> {
  private final g.a.a_2<AnalyticsTracker> analyticsProvider;

  private final g.a.a_2<MportalRepository> repositoryProvider;

  public DeepLinkEntranceViewModelFactory(g.a.a_2<AnalyticsTracker> analyticsProvider,
      g.a.a_2<MportalRepository> repositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static equivalent of the constructor; it keeps the providers and does not call them yet.
   */
  public static DeepLinkEntranceViewModelFactory create(g.a.a_2<AnalyticsTracker> analyticsProvider,
      g.a.a_2<MportalRepository> repositoryProvider) {
    return new DeepLinkEntranceViewModelFactory(analyticsProvider, repositoryProvider);
  }

  @Override
  public DeepLinkEntranceViewModel get() {
    DeepLinkEntranceViewModel instance = new DeepLinkEntranceViewModel(analyticsProvider.get(), repositoryProvider.get());
    return instance;
  }
}
