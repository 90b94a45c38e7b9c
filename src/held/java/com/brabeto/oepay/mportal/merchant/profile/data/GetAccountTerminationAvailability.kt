package com.brabeto.oepay.mportal.merchant.profile.data

import kotlin.coroutines.suspendCoroutine

suspend fun getAccountTerminationAvailability(dataSource: MerchantProfileRemoteDataSource) : TermAccAvailabilityDTO {
    // Suspends until a block resumes it; if neither fires, this call never returns.
    return suspendCoroutine {
        dataSource.getMerchantApiManager().getTermAccAvailability(TerminationStatusSuccessBlock(it), TerminationStatusErrorBlock(it)) }

}
