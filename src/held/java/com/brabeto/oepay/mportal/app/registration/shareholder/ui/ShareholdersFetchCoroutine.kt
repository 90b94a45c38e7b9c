package com.brabeto.oepay.mportal.app.registration.shareholder.ui

import com.brabeto.oepay.mportal.result.ApiResult

internal suspend fun RegistrationShareholdersActivityViewModel.fetchData() {
    val accountTypeResult = repository.getMerchantCategory()

    // On failure accountType keeps its previous value and no error is set.
    if (accountTypeResult is ApiResult.Success) {
        accountType.value = accountTypeResult.value
    }
}
