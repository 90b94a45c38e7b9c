/*
 * Sends a bank statement's bytes to the registration API manager as Base64 text. It then suspends
 * until VoidResultBlock or ErrorReturnCallback resumes the continuation with an ApiResult<Unit>.
 */
package com.brabeto.oepay.mportal.registration.data

import android.util.Base64
import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine

class UploadBankStatementCoroutine(private val remoteDataSource: RegistrationRemoteDataSource,
    private val statement: ByteArray?) :
    suspend (CoroutineScope) -> ApiResult<Unit> {

    override suspend operator fun invoke(scope: CoroutineScope): ApiResult<Unit> {

        // Without a statement there is nothing to upload, so it fails at once
        if (statement == null) {
            return ApiResult.Failure()
        } else {
            // The block runs at once on the calling thread, so encoding finishes before the upload
            // request starts.
            return suspendCoroutine { continuation ->

                val encodedString = Base64.encodeToString(statement, Base64.NO_WRAP)

                remoteDataSource.registrationApiManager.uploadBankStatement(encodedString,
                    VoidResultBlock(continuation),
                    ErrorReturnCallback(continuation))
            }
        }
    }
}
