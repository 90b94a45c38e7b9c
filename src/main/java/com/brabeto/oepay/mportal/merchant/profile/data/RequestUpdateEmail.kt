/*
 * Requests an email change for the merchant contact info and suspends until a callback delivers
 * the resulting status.
 */
package com.brabeto.oepay.mportal.merchant.profile.data

import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine

suspend fun requestUpdateEmail(dataSource: MerchantRepositoryImpl, email: String): ApiResult<UpdateContactInfoStatus> {
    return suspendCoroutine {
        // The first argument carries the mobile and is null here, so only the email is sent.
        dataSource.getUpdateProfileApiManager().updateContactInfoRequest(null, email, UpdateContactProfileSuccessBlock(it), UpdateContactProfileErrorBlock(it)) }
}
