package com.brabeto.oepay.mportal.bank.data;

import com.brabeto.mpcore.manager.BankFundTransferApiManager;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;

/**
 * Builds a new BankFundTransferRepositoryImpl each time get() is called. Nothing is cached here,
 * so scoping is left to whoever holds this factory.
 */
public final class DependencyFactory implements d.a.c_2<BankFundTransferRepositoryImpl> {
  private final g.a.a_2<CoroutineContexts> firstProvider;

  private final g.a.a_2<DateTimeFormatHelper> secondProvider;

  private final g.a.a_2<LanguageResolver> thirdProvider;

  private final g.a.a_2<BankFundTransferApiManager> bankFundTransferApiManagerProvider;

  public DependencyFactory(g.a.a_2<CoroutineContexts> firstProvider,
      g.a.a_2<DateTimeFormatHelper> secondProvider, g.a.a_2<LanguageResolver> thirdProvider,
      g.a.a_2<BankFundTransferApiManager> bankFundTransferApiManagerProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.bankFundTransferApiManagerProvider = bankFundTransferApiManagerProvider;
  }

  /**
   * Static shorthand for the constructor. The providers are kept in the order given.
   */
  public static DependencyFactory create(g.a.a_2<CoroutineContexts> firstProvider,
      g.a.a_2<DateTimeFormatHelper> secondProvider, g.a.a_2<LanguageResolver> thirdProvider,
      g.a.a_2<BankFundTransferApiManager> bankFundTransferApiManagerProvider) {
    return new DependencyFactory(firstProvider, secondProvider, thirdProvider, bankFundTransferApiManagerProvider);
  }

  @Override
  public BankFundTransferRepositoryImpl get() {
    // Argument order must match the BankFundTransferRepositoryImpl constructor. Each provider is
    // asked once per call.
    return new BankFundTransferRepositoryImpl(firstProvider.get(), secondProvider.get(), thirdProvider.get(), bankFundTransferApiManagerProvider.get());
  }
}
