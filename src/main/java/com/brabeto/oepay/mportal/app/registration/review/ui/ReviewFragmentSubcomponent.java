/*
 * Dagger-android injector for RegistrationReviewFragment, with a Factory interface that Dagger
 * uses to create it.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import dagger.android.AndroidInjector;

public interface ReviewFragmentSubcomponent extends AndroidInjector<RegistrationReviewFragment> {

  interface Factory extends AndroidInjector.Factory<RegistrationReviewFragment> {
  }
}
