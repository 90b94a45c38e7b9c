/*
 * Provides the SafetyNet attestation from the local source when it has one, and otherwise from the
 * remote source.
 */
package com.brabeto.oepay.mportal.play.safetynet

import com.brabeto.oepay.mportal.nonce.AttestationResponse
import com.brabeto.oepay.mportal.result.ApiResult

class SafetyNetRepository(
    private val localDataSource: SafetyNetDataSource,
    private val remoteDataSource: SafetyNetDataSource
) {

    // Falls back to the remote source and stores a successful remote result locally.
    suspend fun getSafetyNetResult(): ApiResult<AttestationResponse> {
        return when (val localResult = localDataSource.getSafetyNetResult()) {
            is ApiResult.Success -> localResult
            is ApiResult.Failure -> {
                val remoteResult = remoteDataSource.getSafetyNetResult()
                // Only a Success is saved. A remote Failure leaves the local store as it was and
                // is returned unchanged, so the next call goes to the remote source again.
                if (remoteResult is ApiResult.Success) {
                    localDataSource.saveSafetyNetResult(remoteResult.value)
                }
                remoteResult
            }
        }
    }

}
