/*
 * Dagger subcomponent that member-injects RegistrationResumeV2Fragment; Builder is the
 * AndroidInjector.Factory that creates it.
 */
package com.brabeto.oepay.mportal.app.registration.preparation.ui;

import dagger.android.AndroidInjector;

public interface RegistrationResumeV2Subcomponent extends AndroidInjector<RegistrationResumeV2Fragment> {
    interface Builder extends AndroidInjector.Factory<RegistrationResumeV2Fragment> {
    }
}
