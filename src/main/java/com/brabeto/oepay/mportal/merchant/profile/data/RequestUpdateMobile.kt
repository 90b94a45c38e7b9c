/*
 * Requests a mobile number change for the merchant contact info and suspends until a callback
 * delivers the resulting status.
 */
package com.brabeto.oepay.mportal.merchant.profile.data

import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine

suspend fun requestUpdateMobile(dataSource: MerchantRepositoryImpl, mobile: String): ApiResult<UpdateContactInfoStatus> {
    return suspendCoroutine {
        // Uses the Retry success and error blocks, unlike the email request.
        dataSource.getUpdateProfileApiManager().updateContactInfoRequest(mobile, null, UpdateContactProfileRetrySuccessBlock(it), UpdateContactProfileRetryErrorBlock(it))
    }
}
