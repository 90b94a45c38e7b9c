/*
 * Supplies RegistrationMerchantViewModel instances for Dagger. The constructor, or the static
 * create, captures two providers. Each get call asks them for the application and the repository
 * and builds a new view model from them.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MerchantProfileViewModelFactory2
  implements Factory<RegistrationMerchantViewModel>
{
  private final Provider<AndroidApplication> appProvider;
  private final Provider<RegistrationRepository> repositoryProvider;
  
  public MerchantProfileViewModelFactory2(Provider<AndroidApplication> appProvider, Provider<RegistrationRepository> repositoryProvider)
  {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
  }
  
  public static MerchantProfileViewModelFactory2 create(Provider<AndroidApplication> appProvider, Provider<RegistrationRepository> repositoryProvider)
  {
    return new MerchantProfileViewModelFactory2(appProvider, repositoryProvider);
  }
  
  @Override
  public RegistrationMerchantViewModel get()
  {
    // The providers are queried at get time, not at construction, so whatever they return then is
    // used; each call yields a distinct view model.
    return new RegistrationMerchantViewModel(this.appProvider.get(), this.repositoryProvider.get());
  }
}
