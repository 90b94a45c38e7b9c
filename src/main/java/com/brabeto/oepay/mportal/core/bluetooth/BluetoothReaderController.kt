/*
 * Keeps track of Bluetooth card readers: the readers found by discovery or saved earlier, the
 * reader the user chose, whether it is connected, and which screen it shows. Every change is
 * passed on to the registered listeners. At creation it registers for discovery broadcasts and
 * loads the saved list and choice from the repository. It also starts a loop that runs once a
 * second: health check, then connection polling, then screen sync. The fields for found, selected
 * and connected devices and for current and upcoming screens are read and written from background
 * coroutines. Most listener calls are switched to the UI context first.
 */
package com.brabeto.oepay.mportal.core.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.IntentFilter
import com.brabeto.oepay.mportal.AndroidApplication
import com.brabeto.oepay.mportal.bluetooth.BluetoothDiscoveryReceiver
import com.brabeto.oepay.mportal.app.cashier.settings.data.BluetoothReaderDevice
import com.brabeto.oepay.mportal.app.cashier.settings.data.MportalRepository
import com.brabeto.oepay.mportal.app.cashier.settings.data.ReaderState
import com.brabeto.oepay.mportal.session.SessionChecker
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts
import com.brabeto.oepay.mportal.core.locale.LanguageResolver
import com.brabeto.oepay.mportal.core.logging.CompositeLogger
import com.brabeto.oepay.mportal.core.status.AppStatusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.OffsetDateTime

class BluetoothReaderController(
    private val app: AndroidApplication,
    private val appExecutors: CoroutineContexts,
    private val repository: MportalRepository,
    private val appLanguageManager: LanguageResolver,
    private val sessionManager: SessionChecker,
    private val bluetoothCardReaderController: BluetoothReader,
    private val appStatusManager: AppStatusManager,
    private val logManager: CompositeLogger,

    ) {

    /**
     * Each listener added gets the current devices, selection and connection at once; discovery
     * callbacks iterate this list on the receiver's thread rather than the UI context.
     */
    private val listeners = mutableListOf<BluetoothReaderListener>()
    private val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

    /**
     * A var because the load in init replaces the whole list. After that, discovery, addDevice and
     * forgetDevice change it in place.
     */
    private var foundDevices = mutableListOf<BluetoothReaderDevice>()

    /**
     * Stored through repository.updateRecord in selectDevice and restored from
     * repository.getRecord at startup.
     */
    private var selectedDevice: BluetoothReaderDevice? = null
    /**
     * Changed only through updateConnectedDevice, so every change reaches listeners.
     */
    private var connectedDevice: BluetoothReaderDevice? = null
    /**
     * Last ReaderState reported by monitorConnection; null after resetConnection or a disconnect.
     */
    private var connectionState: ReaderState? = null

    private var lastScanStart: OffsetDateTime? = null;
    private var lastScanEnd: OffsetDateTime? = null;
    /**
     * Read only by monitorConnection; while true, polling stops but health checks and screen sync
     * keep running.
     */
    private var paused = false;

    /**
     * The screen the reader should show. syncScreen keeps pushing it until currentScreen equals
     * it.
     */
    private var upcomingScreen: BluetoothReaderScreen = BluetoothReaderScreen.Welcome(appLanguageManager.resolveLanguage())
    /**
     * Last screen the reader accepted. Null means unknown, so the next sync sends upcomingScreen
     * again.
     */
    var currentScreen: BluetoothReaderScreen? = null
        private set

    /**
     * Defaults to the IO context. Most launches below override it with backgroundContext, but
     * requestScreen's async keeps it.
     */
    private val scope = CoroutineScope(appExecutors.ioContext)
    private val deviceReceiver: BluetoothDiscoveryReceiver
    private val healthCheckJob: Job;

    init {
        // One action per callback below: started, found, finished.
        val filter = IntentFilter()
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
        filter.addAction(BluetoothDevice.ACTION_FOUND)
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)

        // Register for broadcasts when a device is discovered
        deviceReceiver = BluetoothDiscoveryReceiver()
        deviceReceiver.setListener(object : BluetoothDiscoveryReceiver.BluetoothDeviceListener {
            override fun onDiscoveryStarted() {
                listeners.forEach { it.onDiscoveryStarted() }
            }

            override fun onDeviceFound(btDevice: BluetoothDevice?) {
                logManager.verbose("onDeviceFound = " + btDevice?.name)
                // With a null btDevice, name and address are null. Kotlin's toString on the null
                // bluetoothClass gives the text "null".
                val device = BluetoothReaderDevice(btDevice?.name, btDevice?.address, btDevice?.bluetoothClass.toString());
                // Nothing checks for duplicates here, so a reader reported twice, or one already
                // loaded, is listed twice.
                foundDevices.add(device)
                listeners.forEach { it.onDeviceAdded(device) }
            }

            override fun onDiscoveryStopped() {
                listeners.forEach { it.onDiscoveryFinished() }
            }
        })
        app.registerReceiver(deviceReceiver, filter)

        bluetoothCardReaderController.setListener(object : BluetoothReaderService.Listener {
            // The reader's plug-out: moved onto the background context, and the update then
            // switches to the UI context to notify listeners.
            override fun onStateChanged() {
                scope.launch(appExecutors.backgroundContext) {
                    this@BluetoothReaderController.onDeviceDisconnected()
                }
            }
        })

        // This runs alongside the loop and any addListener call. A listener added before it
        // finishes first sees the empty list and later the loaded one.
        scope.launch(appExecutors.backgroundContext) {
            foundDevices = (repository.getRecords().getOrNull() ?: emptyList()).toMutableList()
            val device = repository.getRecord().getOrNull()
            selectedDevice = device

            withContext(appExecutors.uiContext) {
                listeners.forEach { it.onDevicesChanged(foundDevices) }
                listeners.forEach { it.onSelectedDeviceChanged(device) }
            }
        }

        // The delay comes first, so the first check runs about a second after creation. Order
        // matters: the health check may reset the connection before polling reads state, and the
        // screen is synced last.
        healthCheckJob = scope.launch(appExecutors.backgroundContext) {
            while (true) {
                delay(1000);

                runHealthCheck()
                monitorConnection()
                syncScreen()
            }
        }
    }

    /**
     * Called on the caller's thread; the replay means a new screen need not wait for the next
     * change.
     */
    fun addListener(listener: BluetoothReaderListener) {
        listeners.add(listener)
        listener.onDevicesChanged(foundDevices)
        listener.onSelectedDeviceChanged(selectedDevice)
        listener.onConnectedDeviceChanged(connectedDevice)
    }

    fun removeListener(listener: BluetoothReaderListener) {
        listeners.remove(listener)
    }

    fun isBluetoothEnabled(): Boolean {
        return bluetoothAdapter.isEnabled;
    }

    /**
     * Returns true when discovery is already running. Otherwise it returns the adapter's own
     * result. If the adapter is off, it tells listeners and returns false.
     */
    fun startDiscovery(): Boolean {
        if (bluetoothAdapter.isEnabled) {
            if (!bluetoothAdapter.isDiscovering) {
                return bluetoothAdapter.startDiscovery()
            }
        } else {
            listeners.forEach { it.onBluetoothDisabled() }
            return false
        }
        return true
    }

    /**
     * Drops the reader from the list and store and clears the connected device. It does not call
     * disconnect or clear the selection.
     */
    fun unpairDevice(device: BluetoothReaderDevice): Job = scope.launch(appExecutors.backgroundContext) {
        forgetDevice(device)
        updateConnectedDevice(null)
    }

    /**
     * Does nothing without a selection. While the reader reports Bluetooth on, any mismatch resets
     * the connection. For example, selected A with connected null disconnects and sends null
     * notifications again on each tick.
     */
    private suspend fun runHealthCheck() {
        logManager.verbose("Starting bluetooth reader health check... (selectedDevice:${selectedDevice?.name}, connectedDevice=${connectedDevice?.name})")

        if(selectedDevice==null) return

        if (bluetoothCardReaderController.isBluetoothEnabled()) {
            if (selectedDevice != connectedDevice) {
                logManager.debug("Disconnect ${connectedDevice?.name}.")
                resetConnection()
            }
        }

        if (bluetoothCardReaderController.isBluetoothEnabled()) return

        if (sessionManager.needsLongSessionRefresh()) {
            val device = selectedDevice ?: return
            handleDeviceAttached(device)
        }
    }

    /**
     * Only monitorConnection checks this flag.
     */
    fun setPaused(paused: Boolean) {
        this.paused = paused
    }

    /**
     * A reader that connects joins the paired readers and becomes the chosen one; the listeners then
     * hear the pairing's result, as onPausedChanged (which ends the page's wait).
     */
    fun pairDevice(device: BluetoothReaderDevice): Job = scope.launch(appExecutors.backgroundContext) {
        val paired = bluetoothCardReaderController.connect(device)
        if (paired) {
            addDevice(device)
            updateConnectedDevice(device)
            selectDevice(device)
        } else {
            updateConnectedDevice(null)
        }
        withContext(appExecutors.uiContext) {
            listeners.forEach { it.onPausedChanged(paired) }
        }
    }

    /**
     * The field is written on the calling context, and only the notification moves to the UI
     * context.
     */
    private suspend fun updateConnectedDevice(device: BluetoothReaderDevice?) {
        connectedDevice = device
        withContext(appExecutors.uiContext) {
            listeners.forEach { it.onConnectedDeviceChanged(device) }
        }
    }

    /**
     * Checks the adapter before trying to connect. A failed connect clears the connected device
     * instead of keeping a stale one.
     */
    private suspend fun handleDeviceAttached(device: BluetoothReaderDevice) {
        if(!isBluetoothEnabled()) {
            withContext(appExecutors.uiContext) {
                listeners.forEach { it.onBluetoothDisabled() }
            }
            return
        }

        val success = bluetoothCardReaderController.connect(device)

        if (success) {
            updateConnectedDevice(device);
        } else {
            updateConnectedDevice(null);
        }
    }

    /**
     * Disconnects first, then clears the connected device and then the state, so listeners hear
     * those in that order.
     */
    suspend fun resetConnection() {
        bluetoothCardReaderController.disconnect()
        updateConnectedDevice(null);
        updateConnectionState(null);
    }

    /**
     * Clearing currentScreen makes the next syncScreen resend upcomingScreen once a reader answers
     * again.
     */
    private suspend fun onDeviceDisconnected() {
        updateConnectedDevice(null);
        updateConnectionState(null);
        currentScreen = null

        logManager.verbose("BluetoothReaderController#notifyDeviceDisonnected()")
    }

    private suspend fun monitorConnection() {
        if (!bluetoothCardReaderController.isBluetoothEnabled()) return

        if(paused) return

        // The result carries a battery field of type ReaderState. A null result or Idle counts as
        // a disconnect, and that repeats the null notifications on every tick.
        val device = bluetoothCardReaderController.getBondedDevices();

        if (device == null || device.battery == ReaderState.Idle) {
            onDeviceDisconnected();
            return;
        }

        updateConnectionState(device.battery);
    }

    /**
     * Returns true without calling the reader when the screens already match. For example, with
     * current null and upcoming Welcome, displayScreen is called; on success current becomes
     * Welcome and the next tick skips. On failure current stays unchanged and the loop retries.
     */
    private suspend fun syncScreen(): Boolean {
        logManager.debug(" -- syncScreen before currentScreen = ${currentScreen?.javaClass?.simpleName}, upcomingScreen = ${upcomingScreen.javaClass.simpleName}")

        if (currentScreen == upcomingScreen) {
            logManager.debug(" -- syncScreen after = ${currentScreen?.javaClass?.simpleName}, upcomingScreen = ${upcomingScreen.javaClass.simpleName}")
            return true
        }

        val success = bluetoothCardReaderController.displayScreen(upcomingScreen)

        if (success)   currentScreen = upcomingScreen

        logManager.debug(" -- syncScreen after currentScreen = ${currentScreen?.javaClass?.simpleName}, upcomingScreen = ${upcomingScreen.javaClass.simpleName}")

        return success;
    }

    /**
     * Listeners get the state through onScreenChanged.
     */
    private suspend fun updateConnectionState(state: ReaderState?) {
        connectionState = state
        withContext(appExecutors.uiContext) {
            listeners.forEach { it.onScreenChanged(state) }
        }
    }

    /**
     * A null device resets the connection before the choice is stored. Every call, with null or
     * not, sends onSelectedDeviceChanged and then onDeviceLost.
     */
    suspend fun selectDevice(device: BluetoothReaderDevice?) {

        if(device == null) resetConnection();

        repository.updateRecord(device)
        selectedDevice = device

        withContext(appExecutors.uiContext) {
            listeners.forEach { it.onSelectedDeviceChanged(device) }
            listeners.forEach { it.onDeviceLost() }
        }

        logManager.verbose("BluetoothReaderController#selectDevice(${device?.name})")
    }

    /**
     * The record is cached in the repository even when the reader is already listed.
     */
    private suspend fun addDevice(device: BluetoothReaderDevice) {
        repository.cacheRecord(device)
        // A reader the search found is listed already.
        if (device !in foundDevices) foundDevices.add(device)

        withContext(appExecutors.uiContext) {
            listeners.forEach { it.onDevicesChanged(foundDevices) }
        }
    }

    /**
     * remove drops only the first entry equal to device, so a duplicate from discovery stays.
     */
    private suspend fun forgetDevice(device: BluetoothReaderDevice) {
        repository.saveRecord(device);
        foundDevices.remove(device)


        withContext(appExecutors.uiContext) {
            listeners.forEach { it.onDevicesChanged(foundDevices) }
        }

    }

    /**
     * Runs on the scope's IO context. The Deferred is true when the screen is shown or already
     * was; if it fails, upcomingScreen stays set and the loop retries it.
     */
    suspend fun requestScreen(screen: BluetoothReaderScreen): Deferred<Boolean> = scope.async {


        upcomingScreen = screen;
        syncScreen()
    };

    /**
     * Discovery callbacks arrive on the receiver's thread, and addListener replays on the caller's
     * thread; the other calls here are made on the UI context.
     */
    interface BluetoothReaderListener {
        fun onDiscoveryStarted();
        fun onDiscoveryFinished();
        fun onBluetoothDisabled();

        fun onDeviceAdded(device: BluetoothReaderDevice);
        fun onDevicesChanged(devices: List<BluetoothReaderDevice>);
        fun onSelectedDeviceChanged(device: BluetoothReaderDevice?);
        fun onConnectedDeviceChanged(device: BluetoothReaderDevice?);
        fun onScreenChanged(state: ReaderState?);

        fun onDeviceLost();
        fun onPausedChanged(paused: Boolean)
    }

    companion object {
        @Volatile
        private var instance: BluetoothReaderController? = null

        /** The app has one reader controller: the first caller builds it, later callers share it. */
        @JvmStatic
        fun getOrCreate(create: () -> BluetoothReaderController): BluetoothReaderController =
            instance ?: synchronized(this) { instance ?: create().also { instance = it } }
    }
}
