/*
 * Dagger builds this with a repository provider, and create is the static route to the same
 * constructor.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.merchant.profile.data.AccountTermRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new UpdateContactInfoStateViewModel. The repository is taken from the provider
 * on every call, not once at construction.
 */
public final class UpdateContactInfoStateViewModelFactory implements Factory<UpdateContactInfoStateViewModel> {
    /**
     * There is only one provider: the state view model takes the repository and no coroutine
     * contexts.
     */
    private final Provider<AccountTermRepository> repository;

    public static UpdateContactInfoStateViewModelFactory create(Provider<AccountTermRepository> provider) {
        return new UpdateContactInfoStateViewModelFactory(provider);
    }

    @Override
    public UpdateContactInfoStateViewModel get() {
        // Two calls give two separate view models sharing whatever the provider hands back.
        return new UpdateContactInfoStateViewModel(this.repository.get());
    }

    public UpdateContactInfoStateViewModelFactory(Provider<AccountTermRepository> provider) {
        this.repository = provider;
    }
}
