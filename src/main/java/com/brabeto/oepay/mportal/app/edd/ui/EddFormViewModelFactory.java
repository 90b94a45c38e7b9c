/*
 * A Dagger factory for EddFormViewModel2. create() makes a new factory on each call. Each get()
 * asks the provider for a DateTimeFormatHelper and builds a new view model with it, which throws
 * if the provider returns null.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;

/**
 * Factory for <a>EddFormViewModel2</a>
 */
public final class EddFormViewModelFactory implements dagger.internal.Factory<EddFormViewModel2> {

    private final javax.inject.Provider<DateTimeFormatHelper> provider;

    public EddFormViewModelFactory(javax.inject.Provider<DateTimeFormatHelper> provider) {
        this.provider = provider;
    }

    public static EddFormViewModelFactory create(javax.inject.Provider<DateTimeFormatHelper> provider) {
        return new EddFormViewModelFactory(provider);
    }

    @Override
    public EddFormViewModel2 get() {
        return new EddFormViewModel2(provider.get());
    }
}
