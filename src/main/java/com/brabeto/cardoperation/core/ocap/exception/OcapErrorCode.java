package com.brabeto.cardoperation.core.ocap.exception;

/**
 * Error category held by OOSException and OOSRuntimeException.
 */
public enum OcapErrorCode {

    CARD_READER_EXECUTE_ERROR,

    /**
     * The raw data could not be parsed to OCAP
     */
    INVALID_OCAP_FORMAT,

    /**
     * io error
     */
    OCAP_IO_ERROR,

    /**
     * network io error while writing card
     */
    WRITE_CARD_NETWORK_ERROR;
}
