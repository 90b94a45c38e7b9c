/*
 * Sends a listed company's stock code and stock market id to the registration API and suspends
 * until a callback resumes it with an ApiResult of Unit.
 */
package com.brabeto.oepay.mportal.registration.data

import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine

class SetListedCompanyInfoLambda2(
	private val listedCompanyInfo: RegistrationListedCompanyInfo,
	private val registrationRemoteDataSource: RegistrationRemoteDataSource
)
{
	suspend operator fun invoke() = suspendCoroutine<ApiResult<Unit>> {
		// A null stockMarketId stays null here instead of being converted with toInt.
		registrationRemoteDataSource.registrationApiManager.setListedCompanyInfo(
			listedCompanyInfo.stockCode,
			listedCompanyInfo.stockMarketId?.toInt(),
			UnitResultCallback(it),
			ApplicationErrorForwarder(it)
		)
	}
}
