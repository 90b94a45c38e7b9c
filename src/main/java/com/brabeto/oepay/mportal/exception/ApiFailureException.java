/*
 * Checked exception that carries an ApplicationError, so a failed API call can be thrown and its
 * error read back through getError.
 */
package com.brabeto.oepay.mportal.exception;

import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.jvm.internal.Intrinsics;

public final class ApiFailureException extends Exception {
    private final ApplicationError error;


    public ApiFailureException(ApplicationError applicationError) {

        Intrinsics.checkNotNullParameter(applicationError, "applicationError");


        this.error = applicationError;
    }


    public final ApplicationError getError() {
        return this.error;
    }
}
