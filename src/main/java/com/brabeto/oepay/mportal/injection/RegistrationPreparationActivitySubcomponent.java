package com.brabeto.oepay.mportal.injection;

import com.brabeto.oepay.mportal.app.registration.preparation.ui.RegistrationPreparationActivityV2;

import dagger.android.AndroidInjector;

public interface RegistrationPreparationActivitySubcomponent extends AndroidInjector<RegistrationPreparationActivityV2> {

    /**
     * Takes the RegistrationPreparationActivityV2 through the inherited create method, as TourBuilderProvider hands it out.
     */
    interface Builder extends AndroidInjector.Factory<RegistrationPreparationActivityV2> {

    }
}
