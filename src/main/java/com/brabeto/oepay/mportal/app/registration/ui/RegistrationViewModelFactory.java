/*
 * Dagger factory that builds a RegistrationViewModel from an application and a registration
 * repository, each taken from its Provider.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegistrationViewModelFactory
		implements Factory<RegistrationViewModel> {
	
	private final Provider<AndroidApplication> appProvider;
	private final Provider<RegistrationRepository> repositoryProvider;
	
	public RegistrationViewModelFactory(Provider<AndroidApplication> appProvider,
										Provider<RegistrationRepository> repositoryProvider) {
		this.appProvider = appProvider;
		this.repositoryProvider = repositoryProvider;
	}
	
	/**
	 * Static creator with the same effect as the constructor.
	 */
	public static RegistrationViewModelFactory create(Provider<AndroidApplication> appProvider,
													  Provider<RegistrationRepository> repositoryProvider) {
		return new RegistrationViewModelFactory(appProvider, repositoryProvider);
	}
	
	/**
	 * Both providers are called on each get, so every call returns a new view model; whether the
	 * repository is shared depends on its Provider.
	 */
	@Override
	public RegistrationViewModel get() {
		return new RegistrationViewModel(appProvider.get(), repositoryProvider.get());
	}
}
