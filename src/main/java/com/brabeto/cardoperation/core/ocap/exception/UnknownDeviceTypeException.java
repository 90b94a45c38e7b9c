/*
 * Checked error whose message shows the type as a signed decimal byte, so 0xFF prints as -1.
 */
package com.brabeto.cardoperation.core.ocap.exception;

public class UnknownDeviceTypeException extends Exception {
    public UnknownDeviceTypeException(final byte type) {
        super("Unknown device type [type=" + type + "]");
    }
}
