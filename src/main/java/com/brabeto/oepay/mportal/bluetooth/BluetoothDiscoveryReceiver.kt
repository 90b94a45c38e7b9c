/*
 * Turns three broadcast actions into calls on a single optional listener. setListener replaces any
 * earlier listener, and passing null turns every broadcast into a no-op. Other actions and a null
 * intent fall through the when and are ignored.
 */
package com.brabeto.oepay.mportal.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Hands the system's Bluetooth discovery broadcasts (started, device found, finished) to one
 * listener.
 */
class BluetoothDiscoveryReceiver : BroadcastReceiver() {

    private var listener: BluetoothDeviceListener? = null

    fun setListener(listener: BluetoothDeviceListener?) {
        this.listener = listener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            BluetoothAdapter.ACTION_DISCOVERY_STARTED -> listener?.onDiscoveryStarted()
            // The device comes from the EXTRA_DEVICE extra and is passed on as is, so the listener
            // must accept null when the extra is absent.
            BluetoothDevice.ACTION_FOUND ->
                listener?.onDeviceFound(intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE))
            BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> listener?.onDiscoveryStopped()
        }
    }

    interface BluetoothDeviceListener {
        fun onDiscoveryStarted()
        fun onDeviceFound(btDevice: BluetoothDevice?)
        fun onDiscoveryStopped()
    }
}
