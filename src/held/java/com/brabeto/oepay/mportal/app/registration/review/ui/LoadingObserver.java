/*
 * Observes a loading flag for RegistrationReviewFragment2. A true value clears the fragment's
 * contact-info-valid flag, while false or null (areEqual is null-safe) reloads the fragment's
 * view.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class LoadingObserver<T> implements Observer<Boolean> {
  final RegistrationReviewFragment2 fragment;

  @Override
  public final void onChanged(Boolean bool) {
    if (Intrinsics.areEqual(bool, Boolean.valueOf(true))) {
      RegistrationReviewFragment2.setContactInfoValidFlag(this.fragment, false);
    } else {
      RegistrationReviewFragment2.reloadView(this.fragment);
    }
  }

  LoadingObserver(RegistrationReviewFragment2 fragment2) {
    this.fragment = fragment2;
  }
}
