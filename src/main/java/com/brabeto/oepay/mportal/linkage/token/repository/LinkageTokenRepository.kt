/*
 * Caches version info behind a one-day freshness window kept in preferences. getLinkageToken
 * serves the local result only when it succeeded and the window is open. Otherwise it asks the
 * remote source and, on success, restarts the window and saves the value locally.
 */
package com.brabeto.oepay.mportal.linkage.token.repository

import android.text.format.DateUtils
import com.brabeto.oepay.mportal.result.ApiResult
import com.brabeto.oepay.mportal.preferences.AppPreferences2
import java.util.Date
import org.threeten.bp.OffsetDateTime

class LinkageTokenRepository(
    private val localDataSource: VersionInfoDataSource,
    private val remoteDataSource: VersionInfoDataSource,
    private val preferences: AppPreferences2
) {

    companion object {
        private val lock = Any()
    }

    // The cached value stays valid for one day from now.
    private fun updateExpiry() {
        preferences.versionInfoExpiredTime = OffsetDateTime.now().toInstant().toEpochMilli() + DateUtils.DAY_IN_MILLIS
    }

    fun clearExpiry() {
        preferences.versionInfoExpiredTime = null
    }

    /**
     * A null expiry counts as expired, and because of <= an expiry equal to the current
     * millisecond is already expired.
     */
    fun isExpired(): Boolean = preferences.versionInfoExpiredTime.let { time ->
        time == null || time <= Date().time
    }

    internal suspend fun saveToLocal(versionInfo: VersionInfo) {
        localDataSource.saveVersionInfo(versionInfo)
    }

    // Serves the local value while it is fresh; otherwise fetches it remotely and caches a success.
    suspend fun getLinkageToken(): ApiResult<VersionInfo> = localDataSource.getVersionInfo().also { localResult ->
        if (localResult.getOrNull()?.isTncGraceExpired() == true) {
            clearExpiry()
        }
    }.takeIf {
        !isExpired() && it is ApiResult.Success
    } ?: remoteDataSource.getVersionInfo().also { remoteResult ->
        if (remoteResult is ApiResult.Success) {
            updateExpiry()
            saveToLocal(remoteResult.value)
        }
    }
}
