package com.brabeto.oepay.mportal.bank.data;

import com.brabeto.mpcore.manager.BankFundTransferApiManager;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;

/**
 * Builds a new BankFundTransferRepositoryImpl each time get() is called. Nothing is cached here,
 * so scoping is left to whoever holds this factory.
 */
public final class DependencyFactory implements dagger.internal.Factory<BankFundTransferRepositoryImpl> {
  private final javax.inject.Provider<CoroutineContexts> firstProvider;

  private final javax.inject.Provider<DateTimeFormatHelper> secondProvider;

  private final javax.inject.Provider<LanguageResolver> thirdProvider;

  private final javax.inject.Provider<BankFundTransferApiManager> bankFundTransferApiManagerProvider;

  public DependencyFactory(javax.inject.Provider<CoroutineContexts> firstProvider,
      javax.inject.Provider<DateTimeFormatHelper> secondProvider, javax.inject.Provider<LanguageResolver> thirdProvider,
      javax.inject.Provider<BankFundTransferApiManager> bankFundTransferApiManagerProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.bankFundTransferApiManagerProvider = bankFundTransferApiManagerProvider;
  }

  /**
   * Static shorthand for the constructor. The providers are kept in the order given.
   */
  public static DependencyFactory create(javax.inject.Provider<CoroutineContexts> firstProvider,
      javax.inject.Provider<DateTimeFormatHelper> secondProvider, javax.inject.Provider<LanguageResolver> thirdProvider,
      javax.inject.Provider<BankFundTransferApiManager> bankFundTransferApiManagerProvider) {
    return new DependencyFactory(firstProvider, secondProvider, thirdProvider, bankFundTransferApiManagerProvider);
  }

  @Override
  public BankFundTransferRepositoryImpl get() {
    // Argument order must match the BankFundTransferRepositoryImpl constructor. Each provider is
    // asked once per call.
    return new BankFundTransferRepositoryImpl(firstProvider.get(), secondProvider.get(), thirdProvider.get(), bankFundTransferApiManagerProvider.get());
  }
}
