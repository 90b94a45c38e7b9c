package com.brabeto.oepay.mportal.injection;

import com.brabeto.oepay.mportal.app.registration.result.ui.RegistrationResultActivityV2;

import dagger.android.AndroidInjector;

public interface RegistrationResultActivityV2Subcomponent extends AndroidInjector<RegistrationResultActivityV2> {

    /**
     * Takes the RegistrationResultActivityV2 through the inherited create method, as RegistrationResultProviderFactory hands it out.
     */
    interface Builder extends AndroidInjector.Factory<RegistrationResultActivityV2> {

    }
}
