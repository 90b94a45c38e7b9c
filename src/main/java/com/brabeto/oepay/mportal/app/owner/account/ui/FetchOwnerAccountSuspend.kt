/*
 * Fetches the owner's profile through the view model's repository and copies each field into the
 * view model's LiveData, or posts the error on failure. Every update uses postValue, which may be
 * called from any thread and delivers on the main thread.
 */
package com.brabeto.oepay.mportal.app.owner.account.ui

import android.util.Base64
import com.brabeto.oepay.mportal.result.ApiResult

/** Loads the owner's profile (profile/getProfile) into the account page's fields. */
internal class FetchOwnerAccountSuspend(private val viewModel: OwnerAccountSettingsViewModel) {
    suspend operator fun invoke() {
        viewModel.loading.postValue(true)
        val result = OwnerAccountSettingsViewModel.getRepository(viewModel).loadAccountTermSettings()
        // The loading flag is cleared before the result is examined, so the indicator ends on both
        // success and failure.
        viewModel.loading.postValue(false)
        when (result) {
            is ApiResult.Success -> with(result.value) {
                // A missing picture posts null, so the icon is cleared rather than left over from
                // an earlier load.
                viewModel.merchantIcon.postValue(pictureBase64?.let { Base64.decode(it, Base64.DEFAULT) })
                viewModel.merchantName.postValue(merchantName)
                viewModel.accountNumber.postValue(oepayAccount)
                viewModel.mobileNumber.postValue(mobile)
                viewModel.email.postValue(emailAddress)
                viewModel.accountLevel.postValue(accountLevel)
                viewModel.balance.postValue(balanceAmount)
                OwnerAccountSettingsViewModel.getUsedTransactionLimit(viewModel).postValue(transactionUsage)
                OwnerAccountSettingsViewModel.getTotalTransactionLimit(viewModel).postValue(transactionLimit)
            }
            is ApiResult.Failure -> viewModel.error.postValue(result.error)
        }
    }
}
