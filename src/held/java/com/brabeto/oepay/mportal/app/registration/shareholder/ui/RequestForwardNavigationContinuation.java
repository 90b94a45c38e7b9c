/*
 * Holds the resume state of the activity's requestForwardNavigation suspend function. label
 * records where the function paused, the saved fields keep its locals across suspension points,
 * and invokeSuspend feeds the resumed value back in.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.app.registration.shareholder.ui.RegistrationShareholdersActivity", f = "RegistrationShareholdersActivity.kt", l = {94, 102}, m = "requestForwardNavigation")
final class RequestForwardNavigationContinuation extends ContinuationImpl {

    Object result;

    int label;

    Object savedState;

    Object savedValue;

    int savedIndex;

    int savedCount;

    int savedStep;

    int savedPosition;

    final RegistrationShareholdersActivity activity;

    RequestForwardNavigationContinuation(RegistrationShareholdersActivity activity, Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // Re-enters the suspend function with this same object, so it reads label and the saved
        // fields and continues where it stopped instead of starting over.
        return this.activity.requestForwardNavigation(this);
    }
}
