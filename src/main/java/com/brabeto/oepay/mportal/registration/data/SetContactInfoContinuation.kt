/*
 * Suspends the caller while the registration API manager sends the contact name, number and
 * listing consent held since construction. The coroutine resumes only through the continuation
 * passed to VoidCallback and ErrorResumeCallback.
 */
package com.brabeto.oepay.mportal.registration.data

import com.brabeto.oepay.mportal.registration.ContactInfoParams
import kotlinx.coroutines.CoroutineScope
import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine

class SetContactInfoContinuation(
    // Receiver scope of the coroutine block; the call itself does not use it.
    private val scope: CoroutineScope,
    private val dataSource: RegistrationRemoteDataSource,
    private val contactInfo: ContactInfoParams,
) {
    /**
     * suspendCoroutine is not cancellable, so cancelling the caller does not end the wait.
     */
    suspend operator fun invoke() = suspendCoroutine<ApiResult<Unit>> { continuation ->

        dataSource.registrationApiManager.setContactInfo(
            contactInfo.contactName,
            contactInfo.contactNumber,
            contactInfo.agreeMerchantListing,
            VoidCallback(continuation),
            ErrorResumeCallback(continuation)
        )

    }
}
