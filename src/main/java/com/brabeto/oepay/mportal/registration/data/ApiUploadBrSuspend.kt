package com.brabeto.oepay.mportal.registration.data

import android.util.Base64

import com.brabeto.oepay.mportal.result.ApiResult

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

// Without data the call resolves to a failure at once; otherwise the data is uploaded Base64-encoded.
suspend fun ApiUploadBrSuspend(
    remote: RegistrationRemoteDataSource,
    data: ByteArray?
): ApiResult<Unit>
        = suspendCoroutine { cont -> when
{ data == null -> cont.resume(ApiResult.Failure())
else -> Base64.encodeToString(data, Base64.NO_WRAP)
.let { remote.registrationApiManager
.uploadBr(it,
VoidResumeCallback(cont),
ErrorForwardCallback(cont)) } } }
