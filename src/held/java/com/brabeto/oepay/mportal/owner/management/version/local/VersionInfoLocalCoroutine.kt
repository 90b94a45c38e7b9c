package com.brabeto.oepay.mportal.owner.management.version.local

import com.brabeto.oepay.mportal.exception.ApplicationFailure
import com.brabeto.oepay.mportal.linkage.token.repository.VersionInfo
import com.brabeto.oepay.mportal.result.ApiResult

suspend fun VersionInfoLocalDataSource.versionInfoLocalCoroutine(): ApiResult<VersionInfo> {
    return try {
        ApiResult.Success(
            VersionInfo(
                checkNotNull(spManager.newTncAvailable),
                spManager.tncGracePeriodEndTimeEpoch?.let { dateTimeParser.fromEpoch(it) },
                checkNotNull(spManager.newAppAvailable),
                checkNotNull(spManager.appUpgradeRequired)
            )
        )
    } catch (e: IllegalStateException) {
        ApiResult.Failure(ApplicationFailure())
    }
}
