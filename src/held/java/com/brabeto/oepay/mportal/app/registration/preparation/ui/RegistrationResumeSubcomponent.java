/*
 * Dagger subcomponent that member-injects RegistrationResumeFragment; Builder is the
 * AndroidInjector.Factory that creates it.
 */
package com.brabeto.oepay.mportal.app.registration.preparation.ui;

import dagger.android.AndroidInjector;

public interface RegistrationResumeSubcomponent extends AndroidInjector<RegistrationResumeFragment> {
    interface Builder extends AndroidInjector.Factory<RegistrationResumeFragment> {
    }
}
