package com.brabeto.oepay.mportal.app.callback;

import com.brabeto.oepay.mportal.app.edd.data.EddRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() pulls a data source and an EddRepository from their providers and builds a new
 * AuthRepository; any scoping lives in the providers.
 */
public final class LoginRepositoryFactory implements Factory<AuthRepository> {

    private final Provider<LoginDataSourceImpl> loginDataSourceProvider;

    private final Provider<EddRepository> eddRepositoryProvider;

    public LoginRepositoryFactory(Provider<LoginDataSourceImpl> loginDataSourceProvider, Provider<EddRepository> eddRepositoryProvider) {
        this.loginDataSourceProvider = loginDataSourceProvider;
        this.eddRepositoryProvider = eddRepositoryProvider;
    }

    @Override
    public AuthRepository get() {
        // Argument order matches the AuthRepository constructor: data source first, then
        // EddRepository.
        return new AuthRepository(loginDataSourceProvider.get(), eddRepositoryProvider.get());
    }

    public static LoginRepositoryFactory create(Provider<LoginDataSourceImpl> loginDataSourceProvider, Provider<EddRepository> eddRepositoryProvider) {
        return new LoginRepositoryFactory(loginDataSourceProvider, eddRepositoryProvider);
    }
}
