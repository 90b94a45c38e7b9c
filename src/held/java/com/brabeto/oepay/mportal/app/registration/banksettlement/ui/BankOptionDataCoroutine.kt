/*
 * Loads the bank options for the cached account type and publishes the list or the error through
 * the settlement view model's LiveData.
 */
package com.brabeto.oepay.mportal.app.registration.banksettlement.ui

import androidx.lifecycle.MutableLiveData
import com.brabeto.oepay.mportal.ApplicationData
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository
import com.brabeto.oepay.mportal.result.ApiResult

internal class BankOptionDataCoroutine(private val viewModel: RegistrationBankSettlementFragmentViewModel) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        viewModel.loadingState.reset()
        // requireNotNull throws IllegalArgumentException when no account type is cached, so no
        // fetch is made and the loading state stays reset.
        val accountType = requireNotNull(ApplicationData.getInstance().cachedConfig.accountType)
        viewModel.loadingState.start()
        val repository: RegistrationRepository = viewModel.repository
        val result = repository.fetchBankOptions(accountType)
        when (result) {
            is ApiResult.Success -> (viewModel.bankOptions as MutableLiveData<Any?>).setValue(result.value)
            is ApiResult.Failure -> viewModel.error.setValue(result.error)
        }
    }
}
