/*
 * Dagger factory that builds a new MainFragmentViewModel on each get(). It asks the logger
 * provider again each time, so whether the logger is shared depends on that binding; create only
 * wraps the provider.
 */
package com.brabeto.oepay.mportal.app.main.ui;

import com.brabeto.oepay.mportal.core.logging.CompositeLogger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainFragmentViewModel_Factory implements Factory<MainFragmentViewModel> {
  private final Provider<CompositeLogger> loggerProvider;

  public MainFragmentViewModel_Factory(Provider<CompositeLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MainFragmentViewModel get() {
    return new MainFragmentViewModel(loggerProvider.get());
  }

  public static MainFragmentViewModel_Factory create(Provider<CompositeLogger> loggerProvider) {
    return new MainFragmentViewModel_Factory(loggerProvider);
  }
}
