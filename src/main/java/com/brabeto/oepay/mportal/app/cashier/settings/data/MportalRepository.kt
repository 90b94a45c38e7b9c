/*
 * Coordinates card payment settings between a local preferences store and a remote source, reading
 * local values first and falling back to the remote fetch, which then caches the whole setting
 * locally. The sync methods change only local flags and mark card payment as allowed; submitAll
 * later pushes the stored setting to the remote side and clears that allowed flag. Paired
 * Bluetooth reader devices are stored locally, and choosing a saved device also updates the MF
 * reader flag in the stored setting.
 */
package com.brabeto.oepay.mportal.app.cashier.settings.data

import com.brabeto.oepay.mportal.result.ApiResult

class MportalRepository(
    private val remote: CardPaymentSettingsRemoteDataSource,
    private val local: SharedPrefsLocalDataSource
) {
    /**
     * Turning card payment off also turns off NFC and both Bluetooth reader flags. Either way the
     * allowed flag is set to true and success is returned without contacting the remote source.
     */
    suspend fun syncAll(enabled: Boolean): ApiResult<Unit> {
        local.setCardPaymentEnabled(enabled)
        if (!enabled) {
            local.setNfcEnabled(false)
            local.setSonyBluetoothReaderEnabled(false)
            local.setMfBluetoothReaderEnabled(false)
        }
        local.setCardPaymentAllowed(true)
        return ApiResult.Success(Unit)
    }


    /**
     * Changes only the NFC flag, leaving the other reader flags as they are.
     */
    suspend fun syncPartial(enabled: Boolean): ApiResult<Unit> {
        local.setNfcEnabled(enabled)
        local.setCardPaymentAllowed(true)
        return ApiResult.Success(Unit)
    }

    suspend fun fetchStatus(): ApiResult<CardPaymentSetting> {
        // A missing value counts as false.
        val setting = local.isSettingEnabled().getOrNull() ?: false
        // A cached setting is returned directly; without one, a remote fetch happens only when the
        // setting flag is off, otherwise a bare Failure is returned.
        return when (val result = local.getCardPaymentSetting()) {
            is ApiResult.Success -> result
            is ApiResult.Failure -> if (setting) {
                ApiResult.Failure()
            } else {
                fetchLatest()
            }
        }
    }


    suspend fun hasValidRecord(): ApiResult<Boolean> {
        // A locally stored NFC flag wins; otherwise the full remote setting is fetched and cached,
        // and its nfcEnabled is returned, so later calls are answered locally.
        when (val nfc = local.getNfcEnabled()) {
            is ApiResult.Success -> return nfc
            is ApiResult.Failure -> {
                when (val result = remote.fetchCardPaymentSettings()) {
                    is ApiResult.Success -> {
                        local.saveCardPaymentSetting(result.value)
                        return ApiResult.Success(result.value.nfcEnabled)
                    }
                    is ApiResult.Failure -> {
                        return ApiResult.Failure(result.error)
                    }
                }
            }
        }
    }


    suspend fun hasActiveRecord(): ApiResult<Boolean> {
        // Same local-then-remote lookup as hasValidRecord, but for the MF Bluetooth reader flag.
        when(val mf  = local.getMfBluetoothReaderEnabled()) {
            is ApiResult.Success -> return mf
            is ApiResult.Failure -> {
                when (val result = remote.fetchCardPaymentSettings()) {
                    is ApiResult.Success -> {
                        local.saveCardPaymentSetting(result.value)
                        return ApiResult.Success(result.value.mfBluetoothReaderEnabled)
                    }
                    is ApiResult.Failure -> {
                        return ApiResult.Failure(result.error)
                    }
                }
            }
        }
    }

    suspend fun hasPendingTransaction(): ApiResult<Boolean> {
        local.getCardPaymentSetting().getOrNull()?.let {
            val dashboardSync = it.nfcEnabled
            val sonySync = it.sonyBluetoothReaderEnabled
            val bleSync = it.mfBluetoothReaderEnabled
            // True when any of the three reader flags is on; for example NFC off, Sony off and MF
            // on gives true.
            return ApiResult.Success(!(!dashboardSync && !sonySync && !bleSync))
        } ?: return ApiResult.Failure()
    }


    /**
     * A successful fetch overwrites the cached setting before being returned; a failure leaves the
     * cache untouched.
     */
    suspend fun fetchLatest(): ApiResult<CardPaymentSetting> {
        return when (val result = remote.fetchCardPaymentSettings()) {
            is ApiResult.Success -> {
                local.saveCardPaymentSetting(result.value)
                result
            }
            is ApiResult.Failure -> result
        }
    }


    suspend fun confirmSync() : ApiResult<Unit> {
        // When the setting flag is off or absent, nothing is sent and success is returned.
        val dashboard = local.isSettingEnabled().getOrNull() ?: false
        if (!dashboard) {
            return ApiResult.Success(Unit)
        } else {
            return submitAll()
        }
    }

    suspend fun submitAll(): ApiResult<Unit> {
        // Without a stored setting, its failure error is passed on and no remote call is made.
        return when (val setting = local.getCardPaymentSetting()) {
            is ApiResult.Success -> {
                when (val result = remote.saveCardPaymentSettings(setting.value)) {
                    is ApiResult.Success -> {
                        // After the remote save succeeds, the setting is stored again and the
                        // allowed flag is cleared; a remote failure is returned unchanged and
                        // leaves both alone.
                        local.saveCardPaymentSetting(setting.value)
                        local.setCardPaymentAllowed(false)
                    }
                    is ApiResult.Failure -> result
                }
            }
            is ApiResult.Failure -> ApiResult.Failure(setting.error)
        }
    }

    suspend fun saveRecord(device: BluetoothReaderDevice?) : ApiResult<Unit> {
       // Delegates to the local removeDevice with the same, possibly null, device.
       return local.removeDevice(device)
    }

    suspend fun updateRecord(record: BluetoothReaderDevice?) : ApiResult<Unit>  {
        // A null record turns the MF reader flag off, and any other record turns it on. Failing to
        // store the device or to read the setting gives a Failure with no error, and in both cases
        // the setting and the allowed flag are left unchanged.
        return when (local.setSavedDevice(record)) {
            is ApiResult.Success -> {
                return when(val setting = local.getCardPaymentSetting()) {
                    is ApiResult.Success -> {
                        //update it
                        val newSetting = setting.value.withMfBluetoothReaderEnabled(record != null)
                        local.saveCardPaymentSetting(newSetting)
                        local.setCardPaymentAllowed(true)
                    }
                    is ApiResult.Failure -> {
                        //failed to fetch
                        ApiResult.Failure()
                    }
                }
            }
            is ApiResult.Failure -> {
                //failed to update the device
                ApiResult.Failure()
            }
        }
    }

    suspend fun getRecords() : ApiResult<List<BluetoothReaderDevice>> {
        return local.getBluetoothDevices()
    }

    suspend fun getRecord() : ApiResult<BluetoothReaderDevice> {
        return local.getSavedDevice()
    }

    suspend fun cacheRecord(device: BluetoothReaderDevice?) : ApiResult<Unit> {
        return local.addDevice(device)
    }
}
