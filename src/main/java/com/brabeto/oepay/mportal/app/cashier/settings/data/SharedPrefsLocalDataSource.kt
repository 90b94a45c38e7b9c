/*
 * Every method reads or writes AppPreferences2 directly and wraps the outcome in ApiResult: writes
 * always succeed, and a nullable flag read as null comes back as Failure. Paired readers are kept
 * as a collection of Gson JSON strings, and the selected reader as one JSON string, so devices are
 * matched by their JSON text.
 */
package com.brabeto.oepay.mportal.app.cashier.settings.data

import com.brabeto.oepay.mportal.preferences.AppPreferences2
import com.brabeto.oepay.mportal.result.ApiResult
import com.google.gson.Gson

/**
 * The cashier's card-payment settings and Bluetooth readers as kept on the phone (the cashier
 * preferences). A flag never stored is a failure, so the repository asks the server for it.
 * [setCardPaymentAllowed] and [isSettingEnabled] keep whether the settings were changed here and
 * are not yet sent to the server.
 */
class SharedPrefsLocalDataSource(private val preferences: AppPreferences2) {

    private val gson = Gson()

    fun setCardPaymentEnabled(enabled: Boolean): ApiResult<Unit> = done { preferences.isCardPaymentEnabled = enabled }

    fun setNfcEnabled(enabled: Boolean): ApiResult<Unit> = done { preferences.isNfcEnabled = enabled }

    fun setSonyBluetoothReaderEnabled(enabled: Boolean): ApiResult<Unit> = done { preferences.isSonyBluetoothReaderEnabled = enabled }

    fun setMfBluetoothReaderEnabled(enabled: Boolean): ApiResult<Unit> = done { preferences.isMfBluetoothReaderEnabled = enabled }

    /**
     * Writes hasAlteredCashierSettings, the same preference isSettingEnabled reads; in this class,
     * isCardPaymentAllowed is written only by saveCardPaymentSetting.
     */
    fun setCardPaymentAllowed(altered: Boolean): ApiResult<Unit> = done { preferences.hasAlteredCashierSettings = altered }

    fun isSettingEnabled(): ApiResult<Boolean> = stored(preferences.hasAlteredCashierSettings)

    fun getNfcEnabled(): ApiResult<Boolean> = stored(preferences.isNfcEnabled)

    fun getMfBluetoothReaderEnabled(): ApiResult<Boolean> = stored(preferences.isMfBluetoothReaderEnabled)

    fun getCardPaymentSetting(): ApiResult<CardPaymentSetting> {
        // Only the NFC flag decides whether settings count as stored; any other null flag reads as
        // false. Example: NFC null gives Failure even if card payment is on, while NFC false with
        // the rest null gives Success with every flag false.
        val nfc = preferences.isNfcEnabled ?: return ApiResult.Failure()
        return ApiResult.Success(CardPaymentSetting(preferences.isCardPaymentEnabled == true,
            preferences.isCardPaymentAllowed == true, nfc, preferences.isSonyBluetoothReaderEnabled == true,
            preferences.isMfBluetoothReaderEnabled == true))
    }

    fun saveCardPaymentSetting(setting: CardPaymentSetting): ApiResult<Unit> = done {
        preferences.isCardPaymentEnabled = setting.cardPaymentEnabled
        preferences.isCardPaymentAllowed = setting.cardPaymentAllowed
        preferences.isNfcEnabled = setting.nfcEnabled
        preferences.isSonyBluetoothReaderEnabled = setting.sonyBluetoothReaderEnabled
        preferences.isMfBluetoothReaderEnabled = setting.mfBluetoothReaderEnabled
    }

    /**
     * A null stored collection yields an empty list; each entry is parsed back into a
     * BluetoothReaderDevice.
     */
    fun getBluetoothDevices(): ApiResult<List<BluetoothReaderDevice>> =
        ApiResult.Success(preferences.bluetoothPairedDevices.orEmpty().map { gson.fromJson(it, BluetoothReaderDevice::class.java) })

    fun addDevice(device: BluetoothReaderDevice?): ApiResult<Unit> {
        device ?: return ApiResult.Failure()
        // The whole updated collection is written back with the device's JSON added.
        preferences.bluetoothPairedDevices = preferences.bluetoothPairedDevices.orEmpty() + gson.toJson(device)
        return ApiResult.Success(Unit)
    }

    /** Forgets a paired reader; the selected one is forgotten with it. */
    fun removeDevice(device: BluetoothReaderDevice?): ApiResult<Unit> {
        device ?: return ApiResult.Failure()
        // Removes the entry whose JSON text equals the device's JSON.
        preferences.bluetoothPairedDevices = preferences.bluetoothPairedDevices.orEmpty() - gson.toJson(device)
        // The selection is cleared only when it equals the removed device in name, mac and
        // bluetoothClass.
        if (getSavedDevice().getOrNull() == device) preferences.selectedBluetoothPairedDevices = null
        return ApiResult.Success(Unit)
    }

    fun getSavedDevice(): ApiResult<BluetoothReaderDevice> {
        // No stored selection gives Failure.
        val saved = preferences.selectedBluetoothPairedDevices ?: return ApiResult.Failure()
        return ApiResult.Success(gson.fromJson(saved, BluetoothReaderDevice::class.java))
    }

    /** Selects a reader; null selects none. */
    fun setSavedDevice(device: BluetoothReaderDevice?): ApiResult<Unit> {
        preferences.selectedBluetoothPairedDevices = device?.let { gson.toJson(it) }
        return ApiResult.Success(Unit)
    }

    private inline fun done(write: () -> Unit): ApiResult<Unit> {
        write()
        return ApiResult.Success(Unit)
    }

    /**
     * Example: null gives Failure, and false gives Success(false).
     */
    private fun stored(value: Boolean?): ApiResult<Boolean> = if (value == null) ApiResult.Failure() else ApiResult.Success(value)
}
