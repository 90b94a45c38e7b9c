package com.brabeto.oepay.mportal.app.edd.ui;

import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;

/**
 * Factory for <a>EddFormViewModel2</a>
 */
public final class EddFormViewModelFactory implements d.a.c_2<EddFormViewModel2> {

    private final g.a.a_2<DateTimeFormatHelper> provider;

    public EddFormViewModelFactory(g.a.a_2<DateTimeFormatHelper> provider) {
        this.provider = provider;
    }

    public static EddFormViewModelFactory create(g.a.a_2<DateTimeFormatHelper> provider) {
        return new EddFormViewModelFactory(provider);
    }

    /**
     * provider.get() is called on every get(), and each call builds a new EddFormViewModel2.
     */
    @Override
    public EddFormViewModel2 get() {
        return new EddFormViewModel2(provider.get());
    }
}
