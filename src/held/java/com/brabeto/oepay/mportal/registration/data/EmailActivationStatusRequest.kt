package com.brabeto.oepay.mportal.registration.data

import kotlin.coroutines.suspendCoroutine

class EmailActivationStatusRequest(
    private val dataSource: RegistrationRemoteDataSource
) {
    suspend operator fun invoke(): ApiResult<EmailVerifiedBlock> {
        // Either callback resumes the continuation once. A second resume throws
        // IllegalStateException, and no resume leaves this suspended.
        return suspendCoroutine { continuation ->
            dataSource.registrationApiManager.enquireEmailStatus(
                EmailStatusCallback(continuation), EmailStatusErrorCallback(continuation))
        }
    }
}
