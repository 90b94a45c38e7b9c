package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.merchant.profile.data.AccountTermRepository;

import com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new UpdateContactInfoViewModel2. The repository is taken from the provider
 * on every call, not once at construction.
 */
public final class MerchantRegistrationViewModelFactory implements Factory<UpdateContactInfoViewModel2> {
    private final Provider<AccountTermRepository> repository;

    public static MerchantRegistrationViewModelFactory create(Provider<AccountTermRepository> provider) {
        return new MerchantRegistrationViewModelFactory(provider);
    }

    @Override
    public UpdateContactInfoViewModel2 get() {
        return new UpdateContactInfoViewModel2(this.repository.get());
    }

    public MerchantRegistrationViewModelFactory(Provider<AccountTermRepository> provider) {
        this.repository = provider;
    }
}
