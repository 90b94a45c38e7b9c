/*
 * Dagger factory that builds a fresh CashierPosViewModel on each get() call and caches no
 * instance. It asks the provider for the repository at that moment; create is a static shortcut
 * for the constructor.
 */
package com.brabeto.oepay.mportal.cashier.viewmodel;

import com.brabeto.oepay.mportal.cashier.pos.CashierPosRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashierPosViewModelFactory
  implements Factory<CashierPosViewModel>
{
  private final Provider<CashierPosRepository> repositoryProvider;
  
  public CashierPosViewModelFactory(Provider<CashierPosRepository> repositoryProvider)
  {
    this.repositoryProvider = repositoryProvider;
  }
  
  public static CashierPosViewModelFactory create(Provider<CashierPosRepository> repositoryProvider)
  {
    return new CashierPosViewModelFactory(repositoryProvider);
  }
  
  @Override
  public CashierPosViewModel get()
  {
    return new CashierPosViewModel(repositoryProvider.get());
  }
}
