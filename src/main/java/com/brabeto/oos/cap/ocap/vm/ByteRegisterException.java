/*
 * Unchecked error for invalid register access; OcapVm.run turns it into OCAP_VM_INV_PARAM.
 */
package com.brabeto.oos.cap.ocap.vm;

public class ByteRegisterException extends RuntimeException {

    public ByteRegisterException() {

    }

    public ByteRegisterException(String message) {
        super(message);
    }
}
