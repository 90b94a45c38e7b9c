/*
 * Turns the callback-based bank list request into a suspending call that returns an ApiResult of
 * account type options for one account type.
 */
package com.brabeto.oepay.mportal.registration.data

import com.brabeto.mpcore.util.constantsmap.BankAccType
import com.brabeto.oepay.mportal.classification.AccountType
import com.brabeto.oepay.mportal.result.ApiResult
import com.brabeto.oepay.mportal.option.Option.AccountTypeOption
import kotlin.coroutines.suspendCoroutine

class GetBankOptionDataLambda2(
	private val accountType: AccountType,
	private val registrationRemoteDataSource: RegistrationRemoteDataSource
)
{
	suspend operator fun invoke() = suspendCoroutine<ApiResult<List<AccountTypeOption>>> {

		val language = registrationRemoteDataSource.resolvedLanguage
		// CORPORATE maps to BankAccType.BUSINESS. Because this when is an expression, it must
		// cover every AccountType, so adding a new type won't compile until it is mapped here.
		val bankAccountType = when (accountType) {
			AccountType.PERSONAL -> BankAccType.PERSONAL
			AccountType.CORPORATE -> BankAccType.BUSINESS
		}

		registrationRemoteDataSource.registrationApiManager.getBankListData(
			language,
			bankAccountType,
			ListResultCallback(it),
			ErrorFailureCallback(it)
		)
	}
}
