/*
 * Turns the callback-based IRD document upload into a suspending call that yields ApiResult<Unit>,
 * Base64-encoding the bytes first.
 */
package com.brabeto.oepay.mportal.registration.data

import android.util.Base64
import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

// A missing document resumes with a failure instead of calling the API.
suspend fun apiUploadIrdCoroutine(repository: RegistrationRemoteDataSource, irdDocument: ByteArray?, apiIrd: Int) = 
    suspendCoroutine<ApiResult<Unit>> {
        if (irdDocument == null) {
            it.resume(ApiResult.Failure())
        } else {
            val encodedDocument = Base64.encodeToString(irdDocument, 2)
            // The coroutine stays suspended until one of these blocks resumes it with the upload's
            // outcome.
            repository.registrationApiManager.uploadIrdDoc(encodedDocument, apiIrd, VoidSuccessBlockA(it), ErrorPassThroughA(it))
        }
    }
