/*
 * Builds an EmailPhoneViewModel on demand from a repository provider; create is a static shortcut
 * to the constructor.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

public final class RegistrationEmailPhoneViewModelFactory implements d.a.c_2<EmailPhoneViewModel> {

  private final g.a.a_2<RegistrationRepository> repositoryProvider;

  public RegistrationEmailPhoneViewModelFactory(g.a.a_2<RegistrationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static RegistrationEmailPhoneViewModelFactory create(
      g.a.a_2<RegistrationRepository> repositoryProvider) {
    return new RegistrationEmailPhoneViewModelFactory(repositoryProvider);
  }

  @Override
  public EmailPhoneViewModel get() {
    // The repository is fetched from the provider on every call and a new view model is returned
    // each time, so nothing is cached here.
    return new EmailPhoneViewModel(repositoryProvider.get());
  }
}
