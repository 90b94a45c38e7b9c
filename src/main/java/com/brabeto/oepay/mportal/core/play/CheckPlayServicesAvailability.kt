/*
 * Asks Google Play services whether it is usable for the application taken from the given
 * BackgroundCheck. A zero connection result becomes Success(true), and any other code becomes a
 * Failure whose message carries that code.
 */
package com.brabeto.oepay.mportal.core.play

import com.google.android.gms.common.GoogleApiAvailability
import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun checkPlayServicesAvailability(manager: BackgroundCheck): ApiResult<Boolean> =
    suspendCancellableCoroutine { continuation ->
        val connectionResult = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(BackgroundCheck.getApplication(manager))
        // 0 is the success result code of Play services
        val result: ApiResult<Boolean> = if (connectionResult != 0) {
            ApiResult.Failure(BackgroundCheckError("ConnectionResult code = $connectionResult"))
        } else {
            ApiResult.Success(true)
        }
        // The check runs synchronously on the caller's thread and resumes at once, so the
        // coroutine never waits and needs no cancellation handler.
        continuation.resume(result)
    }
