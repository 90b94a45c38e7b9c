/*
 * Backs the owner home screen by reading a pending-transaction flag, loading notices as LiveData
 * on demand, and refreshing notices while it sets loading. A failed notice load is posted to
 * error, which comes from BaseViewModel.
 */
package com.brabeto.oepay.mportal.owner.home

import androidx.lifecycle.viewModelScope
import com.brabeto.oepay.mportal.app.cashier.settings.data.MportalRepository
import com.brabeto.oepay.mportal.app.merchant.notice.data.NoticeRepository
import com.brabeto.oepay.mportal.app.ui.BaseViewModel
import com.brabeto.oepay.mportal.extensions.LiveDataExtensionsKt.createLiveData
import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class OwnerMainFragmentViewModel(private val noticeRepository: NoticeRepository,
                                 private val cashierSettingsRepository: MportalRepository) : BaseViewModel() {
    suspend fun isCashierSettingsEnabled(): Boolean {
        // When getOrNull yields null, the result is false.
        return cashierSettingsRepository.hasPendingTransaction().getOrNull() ?: false
    }

    /**
     * Two levels of laziness: the Deferred is built on first access, and its body runs only once
     * it is started or awaited.
     */
    private val noticesLiveData = lazy { viewModelScope.async(start = CoroutineStart.LAZY) {
        when (val result = noticeRepository.getAllNoticesLiveData()) {
            is ApiResult.Success -> result.value
            is ApiResult.Failure -> {
                // postValue queues the error for delivery on the main thread.
                error.postValue(result.error)
                createLiveData(null)
            }
        }
    } }

    fun refreshNotices() = viewModelScope.launch {
        // Set directly because viewModelScope dispatches on the main thread.
        loading.value = true
        noticeRepository.refreshNotices()
        // Reset only after refreshNotices has suspended and returned.
        loading.value = false
    }
}
