/*
 * Dagger-android injector for RegistrationReviewFragment2, with a Factory interface that Dagger
 * uses to create it.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import dagger.android.AndroidInjector;

public interface ReviewDetailSubcomponent extends AndroidInjector<RegistrationReviewFragment2> {

  interface Factory extends AndroidInjector.Factory<RegistrationReviewFragment2> {
  }
}
