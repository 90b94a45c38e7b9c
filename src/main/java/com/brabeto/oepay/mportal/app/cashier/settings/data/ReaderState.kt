/*
 * Turns a raw battery level into one of the states the reader status bar shows.
 */
package com.brabeto.oepay.mportal.app.cashier.settings.data

/**
 * The Bluetooth card reader's state as its battery enquiry reports it: no answer yet, idle (no
 * reader on the link), a failed enquiry, or the battery level in percent.
 */
sealed class ReaderState {
    object Unknown : ReaderState()
    object Idle : ReaderState()
    object Failed : ReaderState()
    data class Battery(val level: Int) : ReaderState()

    companion object {
        /**
         * Example: -1 gives Failed, 0 gives Idle, and 57 gives Battery(57).
         */
        fun fromBatteryLevel(level: Int): ReaderState = when {
            level < 0 -> Failed
            level == 0 -> Idle
            else -> Battery(level)
        }
    }
}
