/*
 * Loads merchant settings into LiveData on the main thread, reports failures as one-shot error
 * events, and exposes a loaded flag derived from the settings. The loaded flag is fed by an
 * observer registered in init, so it changes only after getMerchantSetting delivers a setting.
 */
package com.brabeto.oepay.mportal.cashier.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brabeto.mpcore.base.error.ApplicationError
import com.brabeto.oepay.mportal.SingleLiveEvent
import com.brabeto.oepay.mportal.app.cashier.settings.data.MportalRepository
import com.brabeto.oepay.mportal.app.owner.settings.data.MerchantSetting
import com.brabeto.oepay.mportal.app.owner.settings.data.MerchantSettingRepository
import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Hosts shared cashier state (merchant settings).
 */
class CashierMainViewModel(
    private val merchantSettingRepository: MerchantSettingRepository,
    private val cashierSettingsRepository: MportalRepository
) : ViewModel() {

    val merchantSettingData: MutableLiveData<MerchantSetting> = MutableLiveData()
    val errorEvents: SingleLiveEvent<ApplicationError> = SingleLiveEvent()
    val loadedData: MediatorLiveData<Boolean> = MediatorLiveData()

    init {
        // Every new merchantSettingData value is passed to CardPaymentFlagObserver, which decides
        // what loadedData becomes.
        loadedData.addSource(merchantSettingData, CardPaymentFlagObserver(this))
    }

    fun getMerchantSetting() {
        // The Main dispatcher lets the results be assigned with .value, which must happen on the
        // main thread.
        GlobalScope.launch(Dispatchers.Main) {
            when (val result = merchantSettingRepository.fetchSetting()) {
                is ApiResult.Success -> merchantSettingData.value = result.value
                is ApiResult.Failure -> result.error?.let { errorEvents.value = it }
            }
        }
    }

    suspend fun isCashierSettingEnabled(): Boolean {
        // True only when the call succeeds and yields true; a failure or a null result counts as
        // false.
        return cashierSettingsRepository.hasPendingTransaction().getOrNull() == true
    }
}
