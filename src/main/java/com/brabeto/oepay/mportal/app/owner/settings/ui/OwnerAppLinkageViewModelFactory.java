/*
 * Supplies OwnerSettingsFragmentViewModel to Dagger by combining a MerchantSettingRepository with
 * an AccountTermRepository. The instance returned by create and the constructor hold only the two
 * providers. Repositories are requested lazily inside get(), not when the factory is built.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui;

import com.brabeto.oepay.mportal.merchant.profile.data.AccountTermRepository;
import com.brabeto.oepay.mportal.app.owner.settings.data.MerchantSettingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for OwnerSettingsFragmentViewModel. Every get() asks both providers for their
 * repositories and builds a new view model, and each new view model starts loading immediately.
 */
public final class OwnerAppLinkageViewModelFactory implements Factory<OwnerSettingsFragmentViewModel> {

    /**
     * Whether repeated get() calls share a repository depends on how Dagger scopes this binding,
     * not on this class.
     */
    private final Provider<MerchantSettingRepository> ownerSettingRepositoryProvider;

    /**
     * As with the other provider, sharing of the returned repository is decided by the Dagger
     * binding.
     */
    private final Provider<AccountTermRepository> merchantProfileRepositoryProvider;

    @Override
    public OwnerSettingsFragmentViewModel get() {
        MerchantSettingRepository ownerSettingRepository = ownerSettingRepositoryProvider.get();
        AccountTermRepository merchantProfileRepository = merchantProfileRepositoryProvider.get();
        // The arguments follow the view model constructor's order: merchant settings first, then
        // account terms.
        return new OwnerSettingsFragmentViewModel(ownerSettingRepository, merchantProfileRepository);
    }

    /**
     * Static entry point with the same effect as the constructor; it keeps both provider
     * references without calling them.
     */
    public static OwnerAppLinkageViewModelFactory create(Provider<MerchantSettingRepository> ownerSettingRepositoryProvider, Provider<AccountTermRepository> merchantProfileRepositoryProvider) {
        return new OwnerAppLinkageViewModelFactory(ownerSettingRepositoryProvider, merchantProfileRepositoryProvider);
    }

    public OwnerAppLinkageViewModelFactory(Provider<MerchantSettingRepository> ownerSettingRepositoryProvider, Provider<AccountTermRepository> merchantProfileRepositoryProvider) {
        super();
        this.ownerSettingRepositoryProvider = ownerSettingRepositoryProvider;
        this.merchantProfileRepositoryProvider = merchantProfileRepositoryProvider;
    }
}
