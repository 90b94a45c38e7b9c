/*
 * Registers a merchant profile: the request is converted to a registration object first, then sent
 * through the callback-based API manager while the caller suspends.
 */
package com.brabeto.oepay.mportal.registration.data

import com.brabeto.oepay.mportal.enums.RegistrationMerchantProfile
import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine

/** Builds the merchant profile request and suspends until the service answers. */
internal class SetMerchantProfileCoroutine(
    private val dataSource: RegistrationRemoteDataSource,
    private val request: RegistrationMerchantProfile,
    private val profile: MerchantCategory,
    private val merchantInfo: BusinessType?,
) {
    suspend operator fun invoke(): ApiResult<Unit> {
        // Conversion runs before suspending and uses the data source's date-time parser, so if it
        // throws, nothing is sent.
        val pojo = request.toRegistrationPojo(profile, merchantInfo, dataSource.dateTimeParser)
        return suspendCoroutine { k ->
            dataSource.registrationApiManager.setMerchantProfile(
                pojo,
                UnitCallback(k),
                ApplicationErrorResumer(k),
            )
        }
    }
}
