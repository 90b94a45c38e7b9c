/*
 * Two suspending Boolean checks, enabled and valid, in compiled continuation-passing form.
 */
package com.brabeto.oepay.mportal.app.ui;

public interface SuspendPredicate {
    Object isEnabled(kotlin.coroutines.Continuation<? super Boolean> continuation);

    Object isValid(kotlin.coroutines.Continuation<? super Boolean> continuation);
}
