package com.brabeto.oepay.mportal.exception;

import com.brabeto.mpcore.base.error.ApplicationError;

/**
 * An ApplicationError holding only a message; it adds no state.
 */
public final class ApplicationFailure extends ApplicationError {


    public ApplicationFailure(String message) {
        super(message);
    }
}
