/*
 * Serves the app linkage summary from the local source until the expiry time passes, then from the
 * remote source, and writes remote results back locally. fetchSummary reads the shared expiry
 * timestamp, a successful remote fetch resets it, and invalidate sets it to zero. One instance is
 * shared through getOrCreate.
 */
package com.brabeto.oepay.mportal.linkage.summary

import com.brabeto.oepay.mportal.result.ApiResult
import java.util.Date

/**
 * Concrete implementation to load User AppLinkage from the data sources into the cache.
 */
class AppLinkageRepository private constructor(
    private val localDataSource: AppLinkageDataSource,
    private val remoteDataSource: AppLinkageDataSource
) {

    private var expiresAt: Long = 0L

    /**
     * Because the timestamp starts at 0, the first fetchSummary goes to the remote source.
     */
    private fun isExpired(): Boolean = expiresAt < Date().time

    // The cache lifetime is zero, so the cached data expires right away.
    private fun refreshExpiry() {
        expiresAt = Date().time + 0L
    }

    /**
     * Setting the timestamp to zero makes the next fetchSummary skip the local source and ask the
     * remote one.
     */
    fun invalidate() {
        expiresAt = 0L
    }

    suspend fun fetchSummary(): AppLinkageSummary? {
        return if (!isExpired()) {
            val result = localDataSource.getAppLinkageSummary()
            (result as? ApiResult.Success)?.value
        } else {
            val result = remoteDataSource.getAppLinkageSummary()
            when (result) {
                is ApiResult.Success -> {
                    refreshExpiry()
                    saveAppLinkages(result.value.appLinkages)
                    result.value
                }
                is ApiResult.Failure -> null
            }
        }
    }

    /**
     * Sets the caller's linkage to enabled, removes it locally, then sends it to the remote
     * source. Only after remote success is the returned linkage stored locally again; a remote
     * failure gives null.
     */
    internal suspend fun saveAppLinkage(appLinkage: AppLinkage): ApiResult<AppLinkage>? {
        appLinkage.enabled = true
        localDataSource.delinkAppLinkage(appLinkage)
        val result = remoteDataSource.refreshAppLinkage(appLinkage)
        return when (result) {
            is ApiResult.Success -> {
                localDataSource.refreshAppLinkage(result.value)
                result
            }
            is ApiResult.Failure -> null
        }
    }

    /**
     * Clearing first leaves the local source holding only the given list.
     */
    internal suspend fun saveAppLinkages(appLinkages: List<AppLinkage>) {
        localDataSource.clearLocalData()
        localDataSource.refreshLocalDataSource(appLinkages)
    }

    companion object {

        private var instance: AppLinkageRepository? = null
        private val lock = Any()

        /**
         * The arguments matter only on the first call; later calls ignore them and return the
         * existing instance.
         */
        fun getOrCreate(
            localDataSource: AppLinkageDataSource,
            remoteDataSource: AppLinkageDataSource
        ) = synchronized(lock) {
            if (null == instance) {
                instance = AppLinkageRepository(localDataSource, remoteDataSource)
            }
            checkNotNull(instance)
        }
    }

}
