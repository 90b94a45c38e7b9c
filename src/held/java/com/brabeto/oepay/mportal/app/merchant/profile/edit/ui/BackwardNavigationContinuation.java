/*
 * Holds the suspended state of UpdateContactInfoActivity.requestBackwardNavigation so that call
 * can continue after it pauses. On resumption, invokeSuspend stores the incoming result, flags
 * label and calls requestBackwardNavigation again with this object as the continuation.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Continuation state of UpdateContactInfoActivity.requestBackwardNavigation.
@DebugMetadata(c = "com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoActivity", f = "UpdateContactInfoActivity.kt", l = {171}, m = "requestBackwardNavigation")
final class BackwardNavigationContinuation extends ContinuationImpl {
    Object result;
    int label;
    Object L$0;
    final UpdateContactInfoActivity this$0;

    BackwardNavigationContinuation(UpdateContactInfoActivity updateContactInfoActivity, Continuation continuation) {
        super(continuation);
        this.this$0 = updateContactInfoActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this state as being resumed, while the lower bits of label
        // stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestBackwardNavigation(this);
    }
}
