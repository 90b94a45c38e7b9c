/*
 * Uploads optional profile image bytes through the registration API manager as a suspending call.
 * The caller stays suspended until the continuation shared by the result and error callbacks is
 * resumed with an ApiResult<Unit>.
 */
package com.brabeto.oepay.mportal.registration.data

import android.util.Base64
import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine

class ProfileImageUploadSuspendFunction(
    private val dataSource: RegistrationRemoteDataSource,
    private val imageBytes: ByteArray?
) {
    // Bridges the callback-based upload into a suspending result.
    suspend operator fun invoke() = suspendCoroutine<ApiResult<Unit>> { continuation ->
        val encodedImage =
            imageBytes?.let { bytes -> Base64.encodeToString(bytes, Base64.NO_WRAP) }
        // Null imageBytes skip encoding, so null is sent as the image; NO_WRAP yields one Base64
        // line with no line breaks.
        dataSource.registrationApiManager.uploadProfileImage(
            encodedImage, EmptyResultBlock(continuation), ErrorResumeCallback2(continuation)
        )
    }
}
