/*
 * Turns a callback-based request that registers a phone number and e-mail into a suspending call.
 * The constructor fixes the phone code, phone, e-mail and programme ID. invoke passes them,
 * together with the data source's SDK language, to the API manager.
 */
package com.brabeto.oepay.mportal.registration.data

import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine

/**
 * Sends the registration phone and e-mail through the API manager of the given [RegistrationRemoteDataSource].
 */
class RegisterMobileAndEmailCoroutine(private val repository: RegistrationRemoteDataSource,
                                      private val phoneCode: Int,
                                      private val phone: String,
                                      private val email: String,
                                      private val programmeId: String) {

    /**
     * Suspends until the request completes or fails.
     */
    suspend operator fun invoke(): ApiResult<RegistrationActivationCode> {
        // Only RegByPhoneNEmailBlock and ErrorPassThroughE receive this continuation, so the
        // result comes from whichever of them resumes it; if neither does, the caller stays
        // suspended.
        return suspendCoroutine { continuation ->
            repository.registrationApiManager.sendRegPhoneEmail(
                    phoneCode,
                    phone,
                    email,
                    programmeId,
                    repository.sdkLanguage,
                    RegByPhoneNEmailBlock(continuation),
                    ErrorPassThroughE(continuation))
        }
    }
}
