package com.brabeto.oepay.mportal.exception;

import com.brabeto.mpcore.base.error.ApplicationError;

/**
 * An ApplicationError holding only a message; it adds no state.
 */
public final class ApplicationFailure extends ApplicationError {


    public ApplicationFailure(String message) {
        super(message);
    }

    public ApplicationFailure() {
        this(null);
    }

    /** The form callers compiled against the message's default value use. */
    public ApplicationFailure(String message, int defaults, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(message);
    }
}
