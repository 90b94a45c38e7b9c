/*
 * Dagger Android subcomponent that injects RegistrationTypeSelectionFragmentV2, with a nested
 * Builder that serves as its injector factory.
 */
package com.brabeto.oepay.mportal.app.registration.typeselection.ui;

import dagger.android.AndroidInjector;

public interface RegistrationTypeSelectionSubcomponent extends AndroidInjector<RegistrationTypeSelectionFragmentV2> {

  interface Builder extends AndroidInjector.Factory<RegistrationTypeSelectionFragmentV2> {
  }
}
