package com.brabeto.oepay.mportal.merchant.profile.data

import kotlin.coroutines.suspendCoroutine

suspend fun requestUpdateMobile(dataSource: MerchantProfileRemoteDataSource, mobile: String) {
    return suspendCoroutine {
        // Mobile goes first with email null, the reverse of requestUpdateEmail.
        dataSource.getUpdateProfileApiManager().updateContactInfoRequest(mobile, null, UpdateContactProfileRetrySuccessBlock(it), UpdateContactProfileRetryErrorBlock(it))
    }
}
