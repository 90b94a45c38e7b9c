package com.brabeto.oepay.mportal.app.owner.accterm

import com.brabeto.oepay.mportal.result.ApiResult

internal class AccountNumberLoader(private val viewModel: AccountTerminationFragmentViewModel) {
    suspend fun load() {
        // Each load sets either accountNumber or error, never both, and neither is cleared
        // beforehand.
        when (val result = viewModel.getRepository().loadAccountTermSettings()) {
            is ApiResult.Success -> viewModel.accountNumber.value = result.value.oepayAccount
            is ApiResult.Failure -> viewModel.error.value = result.error
        }
    }
}
