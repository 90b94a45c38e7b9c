/*
 * Unchecked counterpart of OOSException: each constructor stores an OcapErrorCode, with an
 * optional message or cause.
 */
package com.brabeto.cardoperation.core.ocap.exception;

public class OOSRuntimeException extends RuntimeException {
    /**
     * This class declares no accessor, so the stored code is not exposed through it.
     */
    private OcapErrorCode errorCode;

    public OOSRuntimeException(final OcapErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    public OOSRuntimeException(final String message,
                               final OcapErrorCode errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public OOSRuntimeException(final Throwable t,
                               final OcapErrorCode errorCode) {
        super(t);
        this.errorCode = errorCode;
    }
}
