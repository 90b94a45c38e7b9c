/*
 * States the device's NFC hardware can be in, as reported through NfcStateViewModel.
 */
package com.brabeto.oepay.mportal.nfc;

public enum NfcState {
    UNAVAILABLE, ON, TURNING_ON, OFF, TURNING_OFF
}
