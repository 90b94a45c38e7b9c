/*
 * Continuation for the suspending requestForwardNavigation call in
 * UpdateContactInfoVerifyNewEmailFragment. It keeps the fragment, the value it is resumed with and
 * a label. When resumed through d, it stores that value and calls requestForwardNavigation again
 * with itself.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@f_2(c = "com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoVerifyNewEmailFragment", f = "UpdateContactInfoVerifyNewEmailFragment.kt", l = {131,
        136}, m = "requestForwardNavigation")
final class RequestForwardNavigationContinuation extends d_2 {
    Object result;
    int label;
    Object savedState;
    boolean savedFlag;
    final UpdateContactInfoVerifyNewEmailFragment this$0;

    RequestForwardNavigationContinuation(UpdateContactInfoVerifyNewEmailFragment updateContactInfoVerifyNewEmailFragment, Continuation continuation) {
        super(continuation);
        this.this$0 = updateContactInfoVerifyNewEmailFragment;
    }

    @Override
    public final Object d(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits, so the re-entered call can tell a
        // resumption from a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestForwardNavigation(this);
    }
}
