package com.brabeto.oepay.mportal.core.bluetooth

import com.brabeto.oepay.mportal.app.cashier.settings.data.ReaderState
import kotlinx.coroutines.delay
import org.threeten.bp.OffsetDateTime

/**
 * Polls every second; while the app is active, runs the connection check and the
 * battery level check whenever each is due and schedules its next run.
 */

@ExperimentalUnsignedTypes
suspend fun monitorLoop(controller: BluetoothReaderController) {
    // Never returns; it stops only when the calling coroutine is cancelled, which delay observes.
    while (true) {
        // Run the connection check if it is due and the app is active
        if ((controller.lastScanStart == null || !controller.lastScanStart!!.b(A.b())) && controller.appStatusManager.isActive()) {
            controller.runHealthCheck()
            // lastScanStart holds the next connection-check time.
            controller.setLastScanStart(A.b().d(5L))
            controller.logManager.info("[BluetoothReaderController] Next connection checking scheduled at " + controller.lastScanStart)
        }
        // Run the battery level check if it is due and the app is active
        if ((controller.lastScanEnd == null || !controller.lastScanEnd!!.b(A.b())) && controller.appStatusManager.isActive()) {
            controller.monitorConnection()
            // Check again soon while the reader state is failed or unknown
            val celScanGap = when (controller.connectionState) {
                // An unknown (null) state is treated like Failed, so it is retried with the short
                // 5L gap instead of 900L.
                ReaderState.Failed, null -> 5L
                else -> 900L
            }
            controller.setLastScanEnd(
                celScanGap.let {
                    A.b().d(it)
                }
            )
            controller.logManager.info("[BluetoothReaderController] Next battery level checking scheduled at " + controller.lastScanEnd)
        }
        // With a one-second poll, a due check runs at most about a second late.
        delay(1000)
    }
}
