/*
 * Calls the registration repository for the edit-profile status and publishes it on ownerAccount,
 * or publishes the failure on error. The loading flag is raised only around the call.
 */
package com.brabeto.oepay.mportal.app.owner.account.ui

import com.brabeto.oepay.mportal.SingleLiveEvent
import com.brabeto.oepay.mportal.app.ui.BaseViewModel
import com.brabeto.oepay.mportal.merchant.profile.edit.data.EditMerchantProfileStatusResult
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository
import com.brabeto.oepay.mportal.result.ApiResult

/**
 * [OwnerAccountActivity]'s edit menu: asks the back-end which edit of the merchant profile the owner
 * may start now; ownerAccount carries the answer.
 */
class OwnerAccountFragmentViewModel(private val repository: RegistrationRepository) : BaseViewModel() {

    val ownerAccount = SingleLiveEvent<EditMerchantProfileStatusResult>()

    suspend fun loadOwnerAccount() {
        // Setting value directly requires the main thread, so loadOwnerAccount must be called from
        // a main-thread coroutine.
        loading.value = true
        val result = repository.getEditMerchantProfileStatus()
        loading.value = false
        when (result) {
            is ApiResult.Success -> ownerAccount.value = result.value
            is ApiResult.Failure -> error.value = result.error
        }
    }
}
