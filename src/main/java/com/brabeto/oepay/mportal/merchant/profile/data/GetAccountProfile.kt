/*
 * Fetches the merchant account profile, suspending until the success or error block resumes the
 * caller with an ApiResult.
 */
package com.brabeto.oepay.mportal.merchant.profile.data

import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine

suspend fun getAccountProfile(dataSource: MerchantRepositoryImpl) : ApiResult<AccountProfile> {
    return suspendCoroutine {
        dataSource.getMerchantApiManager().getProfile(MerchantProfileSuccessBlock(it), MerchantProfileErrorBlock(it)) }
}
