/*
 * Unchecked parse failure: every constructor fixes the code to INVALID_OCAP_FORMAT and differs
 * only in keeping a message, a cause or neither.
 */
package com.brabeto.cardoperation.core.ocap.exception;

public class OCAPParseException extends OOSRuntimeException {
    public OCAPParseException() {
        super(OcapErrorCode.INVALID_OCAP_FORMAT);
    }

    public OCAPParseException(final String message) {
        super(message, OcapErrorCode.INVALID_OCAP_FORMAT);
    }

    public OCAPParseException(final Throwable t) {
        super(t, OcapErrorCode.INVALID_OCAP_FORMAT);
    }
}
