/*
 * After a logout error, resets the activity's Bluetooth reader connection.
 */
package com.brabeto.oepay.mportal.ui.cashier.activity

internal class CashierLogoutReaderStop(private val owner: LogoutErrorLambda)
{
    suspend operator fun invoke()
    {
        owner.activity.bluetoothReaderController.resetConnection()
    }
}
