/*
 * Asks the profile API manager to discard the pending contact-info update with this requestId,
 * suspending until its success or failure callback resumes the call.
 */
package com.brabeto.oepay.mportal.merchant.profile.data

import kotlin.coroutines.suspendCoroutine

suspend fun discardUpdateContactInfo(dataSource: MerchantRepositoryImpl, requestId: Long) {
    return suspendCoroutine {
        dataSource.getUpdateProfileApiManager().discardUpdateContactInfoRequest(
                requestId,
                UpdateContactProfileSuccessCallback(it),
                UpdateContactFailureCallback(it)
        )
    }
}
