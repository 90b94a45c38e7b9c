package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

/**
 * Builds a new ShareholderActivityViewModel on every get() and caches nothing, so each call reads
 * all three providers again. The arguments must stay in the view model's parameter order:
 * application, coroutine contexts, repository.
 */
public final class ShareholderViewModelFactory implements d.a.c_2<ShareholderActivityViewModel> {

    private final g.a.a_2<AndroidApplication> appProvider;
    private final g.a.a_2<CoroutineContexts> coreProvider;
    private final g.a.a_2<RegistrationRepository> repositoryProvider;

    public ShareholderViewModelFactory(g.a.a_2<AndroidApplication> appProvider, g.a.a_2<CoroutineContexts> coreProvider, g.a.a_2<RegistrationRepository> repositoryProvider) {
        this.appProvider = appProvider;
        this.coreProvider = coreProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ShareholderActivityViewModel get() {
        return new ShareholderActivityViewModel(this.appProvider.get(), this.coreProvider.get(), this.repositoryProvider.get());
    }

    public static ShareholderViewModelFactory create(g.a.a_2<AndroidApplication> appProvider, g.a.a_2<CoroutineContexts> coreProvider, g.a.a_2<RegistrationRepository> repositoryProvider) {
        return new ShareholderViewModelFactory(appProvider, coreProvider, repositoryProvider);
    }
}
