/*
 * Sets up the floating button, then has its Bluetooth controller show the welcome screen.
 */
package com.brabeto.oepay.mportal.ui.cashier.activity

import com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderScreen

internal class CashierActivityResultWelcome(private val activity: CashierMainActivity)
{
    suspend operator fun invoke()
    {
        val bluetoothController = activity.setupFab()
        // Passes whether the reader config has a search view.
        val screen = BluetoothReaderScreen.Welcome(activity.getReaderConfig().hasSearchView())
        bluetoothController.requestScreen(screen)
    }
}
