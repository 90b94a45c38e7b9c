package com.brabeto.oepay.mportal.merchant.profile.data

import kotlin.coroutines.suspendCoroutine

suspend fun requestUpdateEmail(dataSource: MerchantProfileRemoteDataSource, email: String) {
    return suspendCoroutine {
        // The mobile argument is null here, and the email goes in second position.
        dataSource.getUpdateProfileApiManager().updateContactInfoRequest(null, email, UpdateContactProfileSuccessBlock(it), UpdateContactProfileErrorBlock(it)) }
}
