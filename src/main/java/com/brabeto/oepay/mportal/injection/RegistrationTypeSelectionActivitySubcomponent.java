package com.brabeto.oepay.mportal.injection;

import com.brabeto.oepay.mportal.app.registration.typeselection.ui.RegistrationTypeSelectionActivity;

import dagger.android.AndroidInjector;

public interface RegistrationTypeSelectionActivitySubcomponent extends AndroidInjector<RegistrationTypeSelectionActivity> {

    /**
     * Takes the RegistrationTypeSelectionActivity through the inherited create method, as RegistrationTypeSelectionProviderFactory hands it out.
     */
    interface Builder extends AndroidInjector.Factory<RegistrationTypeSelectionActivity> {

    }
}
