/*
 * Keeps the LiveData state for a Bluetooth reader settings screen. Paired devices and the selected
 * device are loaded from the repository on the IO context, and discovered devices build up in
 * memory. The delete and done menu flags are tied to the paired list and the busy flag. Selecting
 * a device posts it, stores it through the repository and schedules a delayed submitAll, which a
 * newer selection cancels and restarts.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brabeto.oepay.mportal.AndroidApplication
import com.brabeto.oepay.mportal.app.cashier.settings.data.BluetoothReaderDevice
import com.brabeto.oepay.mportal.app.cashier.settings.data.CardPaymentSetting
import com.brabeto.oepay.mportal.app.cashier.settings.data.MportalRepository
import com.brabeto.oepay.mportal.app.ui.BaseViewModel
import com.brabeto.oepay.mportal.extensions.LiveDataExtensionsKt
import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BluetoothReaderSettingsFragmentViewModel(
    private val repository: MportalRepository
) : BaseViewModel() {

    /**
     * Last scheduled commit, kept so that a newer selection can cancel it before its delay ends.
     */
    private var commitJob: Deferred<ApiResult<Unit>>? = null

    private val _enabled = MutableLiveData<Boolean>()

    private val _devices = MutableLiveData<List<BluetoothReaderDevice>>()
    private val _selectableDevices = MutableLiveData<List<BluetoothReaderDevice>>()

    private val _pairedDevices = MutableLiveData<List<BluetoothReaderDevice>>()

    private val _selectedDevice = MutableLiveData<BluetoothReaderDevice>()

    private val canSelect = MutableLiveData<Boolean>()

    private val canConnect = MutableLiveData<Boolean>()


    /**
     * Set to false at once, so readers see a value before anything posts to it.
     */
    private val _busy = MutableLiveData<Boolean>().apply { value = false }

    private val commitStatus = MutableLiveData<CardPaymentSetting>()

    init {
        _pairedDevices.observeForever(EmptyDevicesObserver(this))

        // canSelect and canConnect, returned as the delete and done menu visibility, are linked by
        // dependsOn to both the paired list and the busy flag.
        LiveDataExtensionsKt.dependsOn(canSelect, arrayOf<LiveData<*>>(_pairedDevices, _busy), HasUnfinishedDevices(this))
        LiveDataExtensionsKt.dependsOn(canConnect, arrayOf<LiveData<*>>(_pairedDevices, _busy), HasFinishedDevices(this))
        // Runs last, so the observer and dependencies are in place before the loads post values.
        loadDevices()
    }

    /**
     * Each call launches its own job in viewModelScope, so the two loads are unordered and this
     * outer job does not wait for them.
     */
    fun loadDevices() = viewModelScope.launch(AndroidApplication.appExecutors.ioContext) {
        loadPairedDevices()
        loadSelectedDevice()
    }

    fun loadPairedDevices() = viewModelScope.launch(AndroidApplication.appExecutors.ioContext) {
        // A failed result becomes null and is posted as an empty list, so the paired list never
        // receives null from here.
        val result = repository.getRecords().getOrNull()
        _pairedDevices.postValue(result ?: emptyList())
    }

    fun loadSelectedDevice() = viewModelScope.launch(AndroidApplication.appExecutors.ioContext) {
        // Unlike the paired list, a failure posts null, which clears any current selection.
        val result = repository.getRecord().getOrNull()
        _selectedDevice.postValue(result)
    }

    /**
     * The selection is posted before the repository update, so the UI can show it without waiting,
     * and every call restarts the commit timer.
     */
    fun selectDevice(device: BluetoothReaderDevice?) = viewModelScope.launch {
        _selectedDevice.postValue(device)
        repository.updateRecord(device)
        rescheduleCommit()
    }

    fun getEnabled(): MutableLiveData<Boolean> = _enabled

    fun getDiscoveredDevices(): MutableLiveData<List<BluetoothReaderDevice>> = _devices

    fun getDeleteMenuVisible(): MutableLiveData<Boolean> {
        return canSelect
    }

    fun getDoneMenuVisible(): MutableLiveData<Boolean> {
        return canConnect
    }

    fun getPairedDevices(): MutableLiveData<List<BluetoothReaderDevice>> {
        return _pairedDevices
    }

    fun getSelectedDevice(): MutableLiveData<BluetoothReaderDevice> {
        return _selectedDevice
    }

    fun getBusy(): MutableLiveData<Boolean> {
        return _busy
    }

    fun addDevices(devices: List<BluetoothReaderDevice>) {
        val existingDevices = _devices.value ?: emptyList()
        val newDevices = existingDevices.toMutableList().apply {
            // Only devices missing from the existing list are added, but duplicates inside the
            // incoming list are kept: existing [A, B] plus incoming [B, C, C] gives [A, B, C, C].
            addAll(devices.filter { !existingDevices.contains(it) })
        }
        // Assigned through value, so this must be called on the main thread.
        _devices.value = newDevices
    }

    // Cancels any pending commit and submits again after a two second delay
    private fun rescheduleCommit() {
        commitJob?.cancel()
        // Example: selections at 0 s and 1.5 s cancel the first job during its delay, so submitAll
        // runs once, at about 3.5 s.
        commitJob = viewModelScope.async {
            delay(2000L)
            fetchDeviceList()
        }
    }

    /**
     * The ApiResult is only held in commitJob's Deferred and is never read in this class.
     */
    suspend fun fetchDeviceList(): ApiResult<Unit> = repository.submitAll()
}
