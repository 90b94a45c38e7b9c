/*
 * On logout success, resets the Bluetooth reader connection held by the owner's activity.
 */
package com.brabeto.oepay.mportal.ui.cashier.activity

internal class CashierLogoutBluetoothDisconnect(private val owner: LogoutSuccessLambda)
{
    suspend operator fun invoke()
    {
        owner.activity.bluetoothReaderController.resetConnection()
    }
}
