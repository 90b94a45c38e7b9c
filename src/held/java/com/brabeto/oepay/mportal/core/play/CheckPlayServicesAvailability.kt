package com.brabeto.oepay.mportal.core.play

import com.google.android.gms.common.GoogleApiAvailability
import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun checkPlayServicesAvailability(manager: PlayServicesManager): ApiResult<Boolean> =
    suspendCancellableCoroutine { continuation ->
        val connectionResult = e_2.a().b(manager.getApplication())
        // 0 is the success result code of Play services
        val result: ApiResult<Boolean> = if (connectionResult != 0) {
            // Any non-zero code is a failure that carries the code. The continuation resumes at
            // once inside the block, so there is nothing to cancel.
            ApiResult.Failure(BackgroundCheckError("ConnectionResult code = $connectionResult"))
        } else {
            ApiResult.Success(true)
        }
        continuation.resume(result)
    }
