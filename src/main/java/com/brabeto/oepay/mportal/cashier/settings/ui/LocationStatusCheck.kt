package com.brabeto.oepay.mportal.cashier.settings.ui

import android.content.Context
import android.location.LocationManager
import android.os.Build
import com.brabeto.oepay.mportal.R

/**
 * Encapsulate BT and Location Service presence checking and the appropriate messaging.
 */
class LocationStatusCheck(
    private val fragment: BluetoothReaderSettingsFragment
) : () -> Unit {

    /**
     * Lets this check be passed wherever a () -> Unit callback is expected.
     */
    override operator fun invoke() {
        showStatusDialog()
    }

    // Check presence of bluetooth and location services.  Messaging dialog is shown if invalid.
    fun showStatusDialog() {
        // Bluetooth is checked before location, so at most one dialog shows; discovery starts only
        // when both pass.
        val hasBtService = fragment.bluetoothReaderController.isBluetoothEnabled()
        val locationManager: LocationManager = fragment.requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only API levels above P read the location switch; older levels count location as
        // enabled.
        val hasLocService = when {
            Build.VERSION.SDK_INT > Build.VERSION_CODES.P -> locationManager.isLocationEnabled
            else -> true
        }
        when {
            // Bluetooth service is not enabled or present on the device:
            !hasBtService -> fragment.dialogManager.createNotifyDialog(null,
                R.string.cashier_bluetooth_reader_status_bluetooth_unavailable_title, null,
                R.string.cashier_bluetooth_reader_status_bluetooth_unavailable_message, null, true
            )
            // Location service is not enabled or present on the device:
            !hasLocService -> fragment.dialogManager.createNotifyDialog(null,
                R.string.cashier_bluetooth_reader_status_location_unavailable_title, null,
                R.string.cashier_bluetooth_reader_status_location_unavailable_message, null, true
            )
            else -> fragment.bluetoothReaderController.startDiscovery()
        }

    }
}
