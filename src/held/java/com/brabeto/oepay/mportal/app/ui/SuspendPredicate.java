package com.brabeto.oepay.mportal.app.ui;

/**
 * Two asynchronous checks, each answering a Boolean through the given continuation.
 */
public interface SuspendPredicate {
    Object isEnabled(kotlin.c.e_2<? super Boolean> continuation);

    Object isValid(kotlin.c.e_2<? super Boolean> continuation);
}
