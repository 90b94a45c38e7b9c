/*
 * Checked base exception that pairs a cause with an OcapErrorCode.
 */
package com.brabeto.cardoperation.core.ocap.exception;

public class OOSException extends Exception {
    /**
     * Public and non-final, so any holder of the exception can read or replace the code.
     */
    public OcapErrorCode errorCode;

    public OOSException(final Throwable t,
                        final OcapErrorCode code) {
        super(t);
        this.errorCode = code;
    }
}
