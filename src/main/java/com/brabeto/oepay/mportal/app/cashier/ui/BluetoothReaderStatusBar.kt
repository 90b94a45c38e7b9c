/*
 * Shows the reader link in one text view and the battery in another, mapping each status to a
 * string resource.
 */
package com.brabeto.oepay.mportal.app.cashier.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.app.cashier.settings.data.ReaderState

/**
 * The cashier's bar for the chosen Bluetooth card reader: how the link stands and the reader's
 * battery, as the reader controller reports them.
 */
class BluetoothReaderStatusBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * A closed set, so the when in setBluetoothStatus covers every case without an else.
     */
    sealed class BluetoothStatus {
        object Unavailable : BluetoothStatus()
        object Connecting : BluetoothStatus()
        object Connected : BluetoothStatus()
    }

    private val linkView: TextView
    private val batteryView: TextView

    /**
     * The views are looked up before the setters run because both setters write to them. The bar
     * starts out showing connecting, with an empty battery text.
     */
    init {
        inflate(context, R.layout.view_bluetooth_reader_status_bar, this)
        linkView = findViewById(R.id.textview_status)
        batteryView = findViewById(R.id.textview_value)
        setBluetoothStatus(BluetoothStatus.Connecting)
        setBatteryStatus(ReaderState.Unknown)
    }

    fun setBluetoothStatus(status: BluetoothStatus) {
        linkView.setText(when (status) {
            BluetoothStatus.Unavailable -> R.string.cashier_bluetooth_reader_status_unavailable
            BluetoothStatus.Connecting -> R.string.cashier_bluetooth_reader_status_connecting
            BluetoothStatus.Connected -> R.string.cashier_bluetooth_reader_status_connected
        })
    }

    fun setBatteryStatus(state: ReaderState) {
        // Only Battery shows text, with its level formatted into the string; Unknown, Idle and
        // Failed clear it. Example: Battery(80) passes 80 to the format.
        batteryView.text = when (state) {
            is ReaderState.Battery -> context.getString(R.string.cashier_bluetooth_reader_status_battery, state.level)
            else -> ""
        }
    }
}
