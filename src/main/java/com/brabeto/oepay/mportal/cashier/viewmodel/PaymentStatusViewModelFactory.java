/*
 * Dagger factory that builds a new PaymentStatusViewModel each time get() is called. It takes the
 * ReaderRepository from the provider at that moment rather than at construction; create is a
 * static shortcut for the constructor.
 */
package com.brabeto.oepay.mportal.cashier.viewmodel;

import com.brabeto.oepay.mportal.cashier.data.ReaderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentStatusViewModelFactory
  implements Factory<PaymentStatusViewModel>
{
  private final Provider<ReaderRepository> repositoryProvider;
  
  public PaymentStatusViewModelFactory(Provider<ReaderRepository> repositoryProvider)
  {
    this.repositoryProvider = repositoryProvider;
  }
  
  public static PaymentStatusViewModelFactory create(Provider<ReaderRepository> repositoryProvider)
  {
    return new PaymentStatusViewModelFactory(repositoryProvider);
  }
  
  @Override
  public PaymentStatusViewModel get()
  {
    return new PaymentStatusViewModel(repositoryProvider.get());
  }
}
