/*
 * Link types; connectDevice adds a card-reading probe and audio diagnostics for AUDIO.
 */
package pos.controller;

public enum ConnectType {
    BLUETOOTH,
    AUDIO,
    BLE,
    HID
}
