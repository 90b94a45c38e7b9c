/*
 * Refreshes version info by calling b() on the repository once a stored time limit has passed,
 * then a(). A success is published to versionInfoLiveData and setVersionInfo; a failure goes to
 * errorEvent. Either result is returned.
 */
package com.brabeto.oepay.mportal.cashier.viewmodel

import com.brabeto.oepay.mportal.linkage.token.repository.VersionInfo
import com.brabeto.oepay.mportal.result.ApiResult
import java.util.Date

class CheckVersionInfoCoroutine(
    private val viewModel: AcceptPaymentStandaloneViewModel
) {
    suspend operator fun invoke(): ApiResult<VersionInfo> {

        // check expire or not
        val timeLimit = viewModel.spManager.F()
        // Date().time is in epoch milliseconds, so timeLimit must use the same unit.
        val currentTime = Date().time
        // A null limit, or a limit equal to now, skips b().
        if (timeLimit != null && currentTime > timeLimit) {
            viewModel.versionInfoRepository.b()
        }

        // A new ApiResult is built from the same value or error, so callers get the result type
        // they expect.
        return when (val result = viewModel.versionInfoRepository.a()) {
            is ApiResult.Success -> {
                viewModel.versionInfoLiveData.a(result.value)
                viewModel.setVersionInfo(result.value)
                ApiResult.Success(result.value)
            }
            is ApiResult.Failure -> {
                viewModel.errorEvent.a(result.error)
                ApiResult.Failure(result.error)
            }
        }
    }
}
