/*
 * Builds a VersionInfo from the values held by the data source's spManager and returns it as an
 * ApiResult. The grace-period end is converted from epoch millis by the data source's
 * dateTimeParser.
 */
package com.brabeto.oepay.mportal.owner.management.version.local

import com.brabeto.oepay.mportal.exception.ApplicationFailure
import com.brabeto.oepay.mportal.linkage.token.repository.VersionInfo
import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The version and T&C flags as kept on the phone; a flag never stored is a failure. */
class VersionInfoLocalCoroutine(private val dataSource: LocalVersionDataSource, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> ApiResult<VersionInfo> {
    override suspend fun invoke(scope: CoroutineScope): ApiResult<VersionInfo> {
        val spManager = LocalVersionDataSource.getSpManager(dataSource)
        val dateTimeParser = LocalVersionDataSource.getDateTimeParser(dataSource)
        return try {
            // checkNotNull throws IllegalStateException for whichever of the three required flags
            // is null, and the catch turns that into a Failure. Only the grace-period end may be
            // absent: a null value stays null instead of failing the whole read.
            ApiResult.Success(
                VersionInfo(
                    checkNotNull(spManager.newTncAvailable),
                    spManager.tncGracePeriodEndTimeEpoch?.let { dateTimeParser.fromEpochMillis(it) },
                    checkNotNull(spManager.newAppAvailable),
                    checkNotNull(spManager.appUpgradeRequired)
                )
            )
        } catch (e: IllegalStateException) {
            ApiResult.Failure(ApplicationFailure())
        }
    }
}
