package com.brabeto.oepay.mportal.cashier.viewmodel;

import com.brabeto.oepay.mportal.app.cashier.settings.data.MportalRepository;
import com.brabeto.oepay.mportal.app.owner.settings.data.MerchantSettingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CashierMainViewModel from two providers, and each get() call creates a new view model.
 */
public final class PosViewModelFactory
  implements Factory<CashierMainViewModel>
{
  private final Provider<MerchantSettingRepository> posProvider;
  private final Provider<MportalRepository> paymentRepoProvider;
  
  public PosViewModelFactory(Provider<MerchantSettingRepository> posProvider, Provider<MportalRepository> paymentRepoProvider)
  {
    this.posProvider = posProvider;
    this.paymentRepoProvider = paymentRepoProvider;
  }
  
  public static PosViewModelFactory create(Provider<MerchantSettingRepository> posProvider, Provider<MportalRepository> paymentRepoProvider)
  {
    return new PosViewModelFactory(posProvider, paymentRepoProvider);
  }
  
  @Override
  public CashierMainViewModel get()
  {
    // Argument order matters: the merchant setting repository goes first and the mportal
    // repository second.
    return new CashierMainViewModel(posProvider.get(), paymentRepoProvider.get());
  }
}
