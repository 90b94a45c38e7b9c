/*
 * Parse failure for data, carrying INVALID_OCAP_FORMAT through the parent's no-argument
 * constructor.
 */
package com.brabeto.cardoperation.core.ocap.exception;

public class OCAPDataParseException extends OCAPParseException {
}
