/*
 * Connection failure that keeps its cause and always uses WRITE_CARD_NETWORK_ERROR.
 */
package com.brabeto.cardoperation.core.ocap.exception;

public class OCAPWriteException extends OCAPConnectionException {
    public OCAPWriteException(Throwable t) {
        super(t, OcapErrorCode.WRITE_CARD_NETWORK_ERROR);
    }
}
