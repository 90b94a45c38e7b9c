/*
 * Factory that builds a CashierMainViewModel from two providers, one for MerchantSettingRepository
 * and one for MportalRepository. Each get call fetches both repositories from their providers at
 * that moment and constructs a fresh view model. Whether the repositories are shared therefore
 * depends on how the providers scope them. create is a static shortcut for the constructor.
 */
package com.brabeto.oepay.mportal.cashier.viewmodel;

import com.brabeto.oepay.mportal.app.cashier.settings.data.MportalRepository;
import com.brabeto.oepay.mportal.app.owner.settings.data.MerchantSettingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashierMainViewModelFactory
  implements Factory<CashierMainViewModel>
{
  private final Provider<MerchantSettingRepository> merchantSettingRepositoryProvider;
  private final Provider<MportalRepository> mportalRepositoryProvider;
  
  public CashierMainViewModelFactory(Provider<MerchantSettingRepository> merchantSettingRepositoryProvider, Provider<MportalRepository> mportalRepositoryProvider)
  {
    this.merchantSettingRepositoryProvider = merchantSettingRepositoryProvider;
    this.mportalRepositoryProvider = mportalRepositoryProvider;
  }
  
  public static CashierMainViewModelFactory create(Provider<MerchantSettingRepository> merchantSettingRepositoryProvider, Provider<MportalRepository> mportalRepositoryProvider)
  {
    return new CashierMainViewModelFactory(merchantSettingRepositoryProvider, mportalRepositoryProvider);
  }
  
  @Override
  public CashierMainViewModel get()
  {
    return new CashierMainViewModel(merchantSettingRepositoryProvider.get(), mportalRepositoryProvider.get());
  }
}
