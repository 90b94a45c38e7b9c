/*
 * Holds the state of the card payment settings screen. settingsState is the one source, and init
 * derives the row flags and selections from it, either directly or through readerState.
 * loadSettings fills settingsState once at start and falls back to a default setting on failure.
 * Each toggle stores a new state through the repository on the background context and calls
 * refreshSettings, which submits all settings and reads them back. When the toggle's coroutine
 * finishes, restartActiveJob starts a further submission and cancels any that is still pending.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brabeto.oepay.mportal.app.cashier.settings.data.CardPaymentSetting
import com.brabeto.oepay.mportal.app.cashier.settings.data.MportalRepository
import com.brabeto.oepay.mportal.localization.Selection
import com.brabeto.oepay.mportal.app.ui.BaseViewModel
import com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderController
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts
import com.brabeto.oepay.mportal.core.logging.CompositeLogger
import com.brabeto.oepay.mportal.core.nfc.NfcStateController
import androidx.lifecycle.LiveData
import com.brabeto.oepay.mportal.extensions.LiveDataExtensionsKt
import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class CashierSettingsViewModel(
    private val appExecutors: CoroutineContexts,
    private val repository: MportalRepository,
    private val nfcController: NfcStateController,
    private val bluetoothReaderController: BluetoothReaderController,
    private val logManager: CompositeLogger
) : BaseViewModel() {

    /**
     * Source of every field derived in init; only loadSettings and refreshSettings post to it.
     */
    val settingsState: MutableLiveData<CardPaymentSetting> = MutableLiveData()

    val progressVisible: MutableLiveData<Boolean> = MutableLiveData()
    val cardPaymentEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val readerState: MutableLiveData<Selection> = MutableLiveData()
    val readerEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val nfcEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val pairedDeviceState: MutableLiveData<Selection> = MutableLiveData()
    val locationWarning: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Last submission started by restartActiveJob, kept so the next restart can cancel it; null
     * until the first toggle's coroutine completes.
     */
    private var activeJob: Deferred<ApiResult<Unit>>? = null

    init {
        // The card payment row takes taps only when the merchant may take card payments.
        cardPaymentEnabled.dependsOn(settingsState) {
            it.cardPaymentAllowed
        }
        // Example: a setting with cardPaymentEnabled false maps to ThirdOption, which in turn
        // makes readerEnabled and locationWarning false.
        readerState.dependsOn(settingsState) {
            if (it.cardPaymentEnabled) {
                Selection.FirstOption.INSTANCE
            } else {
                Selection.ThirdOption.INSTANCE
            }
        }
        readerEnabled.dependsOn(readerState) {
            it == Selection.FirstOption.INSTANCE
        }
        // ThirdOption (off) unless both card payment and NFC are enabled.
        pairedDeviceState.dependsOn(settingsState) {
            if (!it.cardPaymentEnabled || !it.nfcEnabled) {
                Selection.ThirdOption.INSTANCE
            } else {
                Selection.FirstOption.INSTANCE
            }
        }
        // Computed the same way as readerEnabled from readerState, so both flags change together.
        locationWarning.dependsOn(readerState) {
            it == Selection.FirstOption.INSTANCE
        }
        // The progress flag is raised before the first load is started.
        progressVisible.value = true
        loadSettings()
    }

    // Cancels the pending submission, if any, and starts a new one.
    private fun restartActiveJob() {
        activeJob?.cancel()
        // Runs on viewModelScope's own dispatcher rather than the background context; the Deferred
        // is stored, not awaited here.
        activeJob = viewModelScope.async {
            fetchCardPaymentSettings()
        }
    }

    fun refreshSettings(): Job = viewModelScope.launch(appExecutors.backgroundContext) {
        // Read before the submit, so a failed submit posts the settings as they were.
        val settings = settingsState.value
        val result = fetchCardPaymentSettings()
        val newSettings = when (result) {
            is ApiResult.Success -> {
                // The settings the submit saved are read back; a default setting if none can be read.
                repository.fetchStatus().getOrNull() ?: CardPaymentSetting()
            }
            else -> settings
        }
        // Null only when the submit failed and settingsState never had a value; then nothing is
        // posted.
        newSettings?.run {
            settingsState.postValue(this)
        }
    }

    fun loadSettings(): Job = viewModelScope.launch(appExecutors.backgroundContext) {
        val result = repository.fetchStatus()
        val newSettings = when (result) {
            is ApiResult.Success -> result.value
            else -> CardPaymentSetting()
        }
        settingsState.postValue(newSettings)
    }

    /**
     * Returns the result of repository.submitAll() unchanged; refreshSettings and restartActiveJob
     * both call it.
     */
    internal suspend fun fetchCardPaymentSettings(): ApiResult<Unit> =
        repository.submitAll()

    fun toggleCardPayment(newState: Selection) {
        // Only FirstOption counts as on; any other Selection turns card payment off.
        val enabled = newState == Selection.FirstOption.INSTANCE
        // The pending submission restarts once the new state is stored: one started before would
        // send the old state, and its answer would store the old state again over the new.
        viewModelScope.launch(appExecutors.backgroundContext) {
            if (enabled) {
                repository.syncAll(true)
                refreshSettings()
            } else {
                // Turning card payment off clears the selected reader before the off state is
                // stored.
                bluetoothReaderController.selectDevice(null)
                repository.syncAll(false)
                refreshSettings()
            }
        }.invokeOnCompletion { restartActiveJob() }
    }

    fun toggleNfc(newState: Selection) {
        viewModelScope.launch(appExecutors.backgroundContext) {
            // Here it is turning NFC on, not off, that clears the selected reader before the
            // partial state is stored.
            if (newState == Selection.FirstOption.INSTANCE) {
                bluetoothReaderController.selectDevice(null)
                repository.syncPartial(true)
                refreshSettings()
            } else {
                repository.syncPartial(false)
                refreshSettings()
            }
        }.invokeOnCompletion { restartActiveJob() }
    }

    /**
     * Each mapping reads the source with !!, so it needs the source to hold a value whenever the
     * mapping runs; a null there throws NullPointerException.
     */
    private fun <T, S> MutableLiveData<T>.dependsOn(source: LiveData<S>, value: (S) -> T) =
        LiveDataExtensionsKt.dependsOn(this, arrayOf(source)) { value(source.value!!) }

    /**
     * Adds nothing to the base class; jobs on viewModelScope, activeJob included, are cancelled by
     * the lifecycle library when the model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
    }
}
