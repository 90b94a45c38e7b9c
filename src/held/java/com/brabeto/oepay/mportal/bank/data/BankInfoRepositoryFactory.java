package com.brabeto.oepay.mportal.bank.data;

/**
 * Creates a new BankInfoRepository on every get(), using a fresh value from apiProvider each time.
 */
public final class BankInfoRepositoryFactory implements d.a.c_2<BankInfoRepository> {
  private final g.a.a_2<AchRepository> apiProvider;

  public BankInfoRepositoryFactory(g.a.a_2<AchRepository> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static BankInfoRepositoryFactory create(g.a.a_2<AchRepository> apiProvider) {
    return new BankInfoRepositoryFactory(apiProvider);
  }

  @Override
  public BankInfoRepository get() {
    return new BankInfoRepository(apiProvider.get());
  }
}
