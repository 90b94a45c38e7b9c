package com.brabeto.oepay.mportal.registration.data

import kotlin.coroutines.suspendCoroutine

/** Suspends until the update status callback delivers. */
internal class EditMerchantProfileStatusCoroutine(private val service: RegistrationRemoteDataSource) {
    /**
     * Only one callback may resume k, and if neither does, this never returns.
     */
    suspend operator fun invoke() =
        suspendCoroutine { k ->
            service.merchantApiManager.getUpdateStatus(
                UpdateStateCallback(k),
                ApplicationErrorRelay(k),
            )
        }
}
