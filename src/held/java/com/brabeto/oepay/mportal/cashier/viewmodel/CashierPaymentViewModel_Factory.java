/*
 * Dagger factory that builds CashierPaymentViewModel from three providers: a context, the linkage
 * token repository and the app preferences.
 */
package com.brabeto.oepay.mportal.cashier.viewmodel;

import android.content.Context;

import com.brabeto.oepay.mportal.linkage.token.repository.LinkageTokenRepository;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CashierPaymentViewModel_Factory implements Factory<CashierPaymentViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<LinkageTokenRepository> versionInfoRepositoryProvider;

  private final Provider<AppPreferences2> spManagerProvider;

  public CashierPaymentViewModel_Factory(Provider<Context> contextProvider,
      Provider<LinkageTokenRepository> versionInfoRepositoryProvider,
      Provider<AppPreferences2> spManagerProvider) {
    this.contextProvider = contextProvider;
    this.versionInfoRepositoryProvider = versionInfoRepositoryProvider;
    this.spManagerProvider = spManagerProvider;
  }

  @Override
  public CashierPaymentViewModel get() {
    // Each call builds a new instance and queries the providers afresh, in constructor-parameter
    // order, so nothing is cached between calls.
    return new CashierPaymentViewModel(contextProvider.get(), versionInfoRepositoryProvider.get(), spManagerProvider.get());
  }

  /**
   * Only stores the providers; none of them is queried until get is called.
   */
  public static CashierPaymentViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LinkageTokenRepository> versionInfoRepositoryProvider,
      Provider<AppPreferences2> spManagerProvider) {
    return new CashierPaymentViewModel_Factory(contextProvider, versionInfoRepositoryProvider, spManagerProvider);
  }
}
