/*
 * Checked connection failure; the one-argument constructor tags the cause with OCAP_IO_ERROR, and
 * the two-argument one lets callers choose the code.
 */
package com.brabeto.cardoperation.core.ocap.exception;

public class OCAPConnectionException extends OOSException {
    public OCAPConnectionException(final Throwable t) {
        super(t, OcapErrorCode.OCAP_IO_ERROR);
    }

    public OCAPConnectionException(final Throwable t,
                                   final OcapErrorCode errorCode) {
        super(t, errorCode);
    }
}
