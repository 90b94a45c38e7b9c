/*
 * Reacts to each Unit emission by invoking RegistrationReviewFragment2's page-finished callback
 * with an empty Bundle. Nothing happens when no callback is set.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ReviewLaunchObserver<T> implements Observer<Unit> {
  final RegistrationReviewFragment2 fragment;

  @Override
  public final void onChanged(Unit unit) {
    Function1 pageFinishedCallback = RegistrationReviewFragment2.getPageFinishedCallback(this.fragment);
    if (pageFinishedCallback != null) {
      pageFinishedCallback.invoke(new Bundle());
    }
  }

  ReviewLaunchObserver(RegistrationReviewFragment2 registrationReviewFragment2) {
    this.fragment = registrationReviewFragment2;
  }
}
