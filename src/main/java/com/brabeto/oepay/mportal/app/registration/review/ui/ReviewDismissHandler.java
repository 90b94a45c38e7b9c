/*
 * Dialog callback for RegistrationReviewFragment. It closes the dialog and resumes the fragment's
 * stored continuation with false, so a suspended caller waiting on the dialog gets a negative
 * answer.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ReviewDismissHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.afollestad.materialdialogs.MaterialDialog, kotlin.Unit> {
  final RegistrationReviewFragment fragment;

  // Resumes the waiting continuation with false
  public final void handleResult(com.afollestad.materialdialogs.MaterialDialog dialog) {
    dialog.dismiss();
    // The dialog is dismissed first. If no continuation is stored, dismissal is all that happens.
    Continuation continuation = this.fragment.getContinuation();
    if (continuation != null) {
        Boolean bool = false;
        continuation.resumeWith(bool);
    }
  }

  ReviewDismissHandler(RegistrationReviewFragment registrationReviewFragment) {
    // Arity 1, matching the single dialog argument of invoke.
    super(1);
    this.fragment = registrationReviewFragment;
  }

  @Override
  public kotlin.Unit invoke(com.afollestad.materialdialogs.MaterialDialog obj) {
      handleResult(obj);
      return kotlin.Unit.INSTANCE;
  }
}
