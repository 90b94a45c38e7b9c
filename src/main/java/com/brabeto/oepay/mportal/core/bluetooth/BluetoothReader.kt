/*
 * Describes the card reader link that BluetoothReaderController uses, and implements its steps as
 * suspend lambdas over PosController's static calls. The status, enabled and screen steps all go
 * by PosController.isConnected(), returning null or false when no reader is linked. The connect
 * and disconnect steps call the SDK directly. None of the lambdas keeps state of its own or reads
 * its completion argument, and only ConnectReader reads the service, for its log manager.
 */
package com.brabeto.oepay.mportal.core.bluetooth

import com.brabeto.oepay.mportal.app.cashier.settings.data.BluetoothReaderDevice
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import pos.controller.CommResult
import pos.controller.PosController
import com.brabeto.oepay.mportal.app.cashier.settings.data.ReaderState

/** The Bluetooth card reader's link as [BluetoothReaderController] drives it. */
interface BluetoothReader {
    fun setListener(listener: BluetoothReaderService.Listener)
    suspend fun getBondedDevices(): BluetoothReaderStatus?
    suspend fun isBluetoothEnabled(): Boolean
    suspend fun connect(device: BluetoothReaderDevice): Boolean
    suspend fun disconnect()
    suspend fun displayScreen(screen: BluetoothReaderScreen): Boolean
}

/** The reader's state while a reader is on the link: its state enquiry answered or failed. */
internal class LoadBondedDevices(completion: Continuation<*>?) : suspend (CoroutineScope) -> BluetoothReaderStatus? {
    override suspend fun invoke(scope: CoroutineScope): BluetoothReaderStatus? {
        if (!PosController.isConnected()) return null
        val state = PosController.queryState()
        // Only the enquiry's result code is read: NOERROR maps to ReaderState.Unknown, any other
        // code maps to ReaderState.Failed, and the rest of the answered state is dropped.
        return BluetoothReaderStatus(if (state.commResult == CommResult.NOERROR) ReaderState.Unknown else ReaderState.Failed)
    }
}

/** Whether a reader is on the link. */
internal class CheckBluetoothEnabled(completion: Continuation<*>?) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = PosController.isConnected()
}

internal class ConnectReader(
    private val service: BluetoothReaderService,
    private val device: BluetoothReaderDevice,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        BluetoothReaderService.getLogManager(service).debug("connect ${device.mac}")
        // The reader is addressed by the device's MAC, and the result is the connected flag of
        // connectDevice's answer.
        return PosController.connectDevice(device.mac).connected
    }
}

internal class DisconnectReader(private val service: BluetoothReaderService, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PosController.disconnectPos()
}

/** Sends the screen's items to the reader with its screen command; false when no reader answers. */
internal class DisplayReaderScreen(
    private val service: BluetoothReaderService,
    private val screen: BluetoothReaderScreen,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        if (!PosController.isConnected()) return false
        // Screen elements keep their order and each is converted with toSdkElement before the
        // call; the leading 1, 1 and empty string go to showCardInfo unchanged.
        return PosController.showCardInfo(1, 1, "", screen.screenDisplayParams.screenElements.map { it.toSdkElement() })
    }
}
