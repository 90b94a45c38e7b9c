/*
 * Fetches the account termination settings through the view model's repository, then puts either
 * the result's oepayAccount into accountNumber or the failure's error into error.
 */
package com.brabeto.oepay.mportal.app.owner.accterm

import com.brabeto.oepay.mportal.result.ApiResult

internal class AccountNumberLoader(private val viewModel: AccountTerminationViewModel) {
    suspend fun load() {
        when (val result = AccountTerminationViewModel.getRepository(viewModel).loadAccountTermSettings()) {
            is ApiResult.Success -> viewModel.accountNumber.value = result.value.oepayAccount
            is ApiResult.Failure -> viewModel.error.value = result.error
        }
    }
}
