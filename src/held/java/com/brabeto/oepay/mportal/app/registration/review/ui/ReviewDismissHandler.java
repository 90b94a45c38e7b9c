package com.brabeto.oepay.mportal.app.registration.review.ui;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin one-argument function invoked with the dialog. It always returns Unit.
 */
final class ReviewDismissHandler extends Lambda implements Function1 {
  final RegistrationReviewFragment fragment;

  // Resumes the waiting continuation with false
  public final void handleResult(c.a.a.c_2 dialog) {
    Continuation continuation = RegistrationReviewFragment.getContinuation(this.fragment);
    // With no waiting continuation, the dismissal does nothing.
    if (continuation != null) {
        Boolean bool = false;
        Result.Companion companion = Result.Companion;
        Result.a(bool);
        continuation.resumeWith(bool);
    }
  }

  ReviewDismissHandler(RegistrationReviewFragment registrationReviewFragment) {
    // Arity 1 matches the single dialog argument of invoke.
    super(1);
    this.fragment = registrationReviewFragment;
  }

  @Override
  public Object invoke(Object obj) {
    // The argument must be a c_2, or the cast throws ClassCastException.
    handleResult((c.a.a.c_2) obj);
    return Unit.INSTANCE;
  }
}
