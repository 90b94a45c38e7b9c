/*
 * Holds the state of RegistrationReviewFragmentV2.requestForwardNavigation between resumptions:
 * the last result, a label, one saved object, one saved boolean and the fragment to call back
 * into.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

@kotlin.c.b.a.f_2(c = "com.brabeto.oepay.mportal.app.registration.review.ui.RegistrationReviewFragmentV2", f = "RegistrationReviewFragmentV2.kt", l = {736,
        740}, m = "requestForwardNavigation")
final class RequestForwardNavigationContinuation extends kotlin.c.b.a.d_2 {
    Object result;
    int label;
    Object L$0;
    boolean Z$0;
    final RegistrationReviewFragmentV2 this$0;

    RequestForwardNavigationContinuation(RegistrationReviewFragmentV2 fragment, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = fragment;
    }

    @Override
    public final Object d(Object obj) {
        this.result = obj;
        // Stores the resumed value, sets the sign bit of label, then calls
        // requestForwardNavigation again with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestForwardNavigation(this);
    }
}
