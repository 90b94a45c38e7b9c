/*
 * Stores a requested screen as upcoming and syncs it to the reader, returning the later sync
 * result.
 */
package com.brabeto.oepay.mportal.core.bluetooth

@ExperimentalUnsignedTypes
suspend fun displayScreen(controller: BluetoothReaderController, screen: BluetoothReaderScreen): Boolean {
    controller.logManager.log(logMessage = " - displayScreen(${screen.javaClass.simpleName})")
    // A Welcome request is refused while TransactionComplete shows.
    if (screen is BluetoothReaderScreen.Welcome && controller.currentScreen is BluetoothReaderScreen.TransactionComplete) {
        return false
    }
    controller.setUpcomingScreen(screen)
    controller.syncScreen()
    return controller.syncScreen()
}
