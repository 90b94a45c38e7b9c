/*
 * Decides whether the device passes SafetyNet. Debug and UAT builds pass outright, and every other
 * build needs the repository's attestation to report basicIntegrity.
 */
package com.brabeto.oepay.mportal.play.safetynet

import com.brabeto.oepay.mportal.core.build.BuildType
import com.brabeto.oepay.mportal.result.ApiResult

class SafetyNetChecker(
    private val safetyNetRepository: SafetyNetRepository,
    private val buildType: BuildType) {

    suspend fun checkSafetyNet(): Boolean {
        return when (val result = safetyNetRepository.getSafetyNetResult()) {
            is ApiResult.Success -> result.value.basicIntegrity == true
            is ApiResult.Failure -> false
        }
    }

    // Debug and UAT builds always pass without checking.
    suspend fun isSafetyNetPassed(): Boolean {
        return if (listOf(BuildType.DEBUG, BuildType.UAT).contains(buildType)) true else checkSafetyNet()
    }
}
