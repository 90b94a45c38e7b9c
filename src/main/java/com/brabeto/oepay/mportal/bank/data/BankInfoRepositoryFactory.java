/*
 * Dagger factory that builds a BankInfoRepository from a provider of AchRepository.
 */
package com.brabeto.oepay.mportal.bank.data;

public final class BankInfoRepositoryFactory implements dagger.internal.Factory<BankInfoRepository> {
  private final javax.inject.Provider<AchRepository> apiProvider;

  public BankInfoRepositoryFactory(javax.inject.Provider<AchRepository> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static BankInfoRepositoryFactory create(javax.inject.Provider<AchRepository> apiProvider) {
    return new BankInfoRepositoryFactory(apiProvider);
  }

  @Override
  public BankInfoRepository get() {
    // Each call asks the provider for an AchRepository and makes a new BankInfoRepository; nothing
    // is cached here.
    return new BankInfoRepository(apiProvider.get());
  }
}
