/*
 * ApplicationError subtype that only passes its message to the ApplicationError constructor.
 */
package com.brabeto.oepay.mportal.result.error;

import com.brabeto.mpcore.base.error.ApplicationError;

public final class ResultError extends ApplicationError {


    public ResultError(String message) {
        super(message);
    }
}
