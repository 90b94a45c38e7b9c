/*
 * Holds four providers and, on each get(), takes one value from each and passes them positionally
 * to a new BankFundTransferRepositoryImpl. The constructor and create() only store the providers,
 * so nothing is resolved until get() runs, and an exception thrown by any provider surfaces from
 * get(). Whether two repositories share their dependencies depends on what the providers return,
 * since each is asked afresh.
 */
package com.brabeto.oepay.mportal.bank.data;

import com.brabeto.mpcore.manager.BankFundTransferApiManager;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;

/**
 * Builds a new BankFundTransferRepositoryImpl each time get() is called. Nothing is cached here,
 * so scoping is left to whoever holds this factory.
 */
public final class BankFundTransferRepositoryFactory implements dagger.internal.Factory<BankFundTransferRepositoryImpl> {
  /**
   * The four providers are final and are set only by the constructor. None is checked for null, so
   * a null provider fails only when get() dereferences it.
   */
  private final javax.inject.Provider<CoroutineContexts> coroutineContextsProvider;

  private final javax.inject.Provider<DateTimeFormatHelper> dateTimeFormatHelperProvider;

  private final javax.inject.Provider<LanguageResolver> languageResolverProvider;

  private final javax.inject.Provider<BankFundTransferApiManager> bankFundTransferApiManagerProvider;

  public BankFundTransferRepositoryFactory(javax.inject.Provider<CoroutineContexts> coroutineContextsProvider,
      javax.inject.Provider<DateTimeFormatHelper> dateTimeFormatHelperProvider, javax.inject.Provider<LanguageResolver> languageResolverProvider,
      javax.inject.Provider<BankFundTransferApiManager> bankFundTransferApiManagerProvider) {
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.dateTimeFormatHelperProvider = dateTimeFormatHelperProvider;
    this.languageResolverProvider = languageResolverProvider;
    this.bankFundTransferApiManagerProvider = bankFundTransferApiManagerProvider;
  }

  /**
   * Static shorthand for the constructor. The providers are kept in the order given.
   */
  public static BankFundTransferRepositoryFactory create(javax.inject.Provider<CoroutineContexts> coroutineContextsProvider,
      javax.inject.Provider<DateTimeFormatHelper> dateTimeFormatHelperProvider, javax.inject.Provider<LanguageResolver> languageResolverProvider,
      javax.inject.Provider<BankFundTransferApiManager> bankFundTransferApiManagerProvider) {
    return new BankFundTransferRepositoryFactory(coroutineContextsProvider, dateTimeFormatHelperProvider, languageResolverProvider, bankFundTransferApiManagerProvider);
  }

  /**
   * Returns a distinct repository on every call, even when every provider hands back the same
   * instances.
   */
  @Override
  public BankFundTransferRepositoryImpl get() {
    // Argument order must match the BankFundTransferRepositoryImpl constructor. Each provider is
    // asked once per call.
    return new BankFundTransferRepositoryImpl(coroutineContextsProvider.get(), dateTimeFormatHelperProvider.get(), languageResolverProvider.get(), bankFundTransferApiManagerProvider.get());
  }
}
