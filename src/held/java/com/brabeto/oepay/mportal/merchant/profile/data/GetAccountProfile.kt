package com.brabeto.oepay.mportal.merchant.profile.data

import kotlin.coroutines.suspendCoroutine

suspend fun getAccountProfile(dataSource: MerchantProfileRemoteDataSource) : MerchantProfile {
    // Resuming twice throws, so only one block may complete this call.
    return suspendCoroutine {
        dataSource.getMerchantApiManager().getProfile(MerchantProfileSuccessBlock(it), MerchantProfileErrorBlock(it)) }
}
