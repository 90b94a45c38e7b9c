/*
 * Reads the linkage token from the remote source when the in-memory expiry has passed, then
 * replaces the local copy with it. Otherwise it reads the token from the local source. Calling
 * invalidate sends the next load to the remote source.
 */
package com.brabeto.oepay.mportal.linkage.repository

import com.brabeto.oepay.mportal.result.ApiResult
import java.util.Date

class AppLinkageRepository private constructor(
    private val localDataSource: LinkageTokenDataSource,
    private val remoteDataSource: LinkageTokenDataSource
) {
    /**
     * Expiry time in milliseconds; it starts at 0, so the first load always counts as expired.
     */
    private var expiryTime: Long = 0

    companion object {
        private var instance: AppLinkageRepository? = null
        private val LOCK = Any()

        /**
         * Only the first call builds the instance; later calls return it and ignore their
         * arguments.
         */
        fun getInstance(
            localDataSource: LinkageTokenDataSource,
            remoteDataSource: LinkageTokenDataSource
        ): AppLinkageRepository {
            synchronized(LOCK) {
                if (instance == null) {
                    instance = AppLinkageRepository(localDataSource, remoteDataSource)
                }
                return checkNotNull(instance)
            }
        }
    }

    fun invalidate() {
        expiryTime = 0L
    }

    /**
     * A token stored at time 1000 sets expiry to 1000, so a load at 1000 reads local data and a
     * load at 1001 goes remote.
     */
    private fun isExpired() =
        expiryTime < Date().time

    private fun refreshExpiry() {
        // The cached copy is valid for no extra time after it is stored
        expiryTime = Date().time + 0L
    }

    suspend fun loadAppLinkage(): LinkageToken? {
        if (isExpired()) {
            val result = remoteDataSource.getLinkageToken()
            return when (result) {
                is ApiResult.Success -> {
                    refreshExpiry()
                    result.value.let { saveAppLinkage(it) }
                    result.value
                }
                is ApiResult.Failure -> {
                    null
                }
            }
        } else {
            val result = localDataSource.getLinkageToken()
            return when (result) {
                is ApiResult.Success -> result.value
                else -> null
            }
        }
    }

    /**
     * The local copy is purged first, so a null token leaves the local source empty.
     */
    internal suspend fun saveAppLinkage(token: LinkageToken?) {
        localDataSource.purgeLinkageToken()
        token?.let { localDataSource.saveLinkageToken(it) }
    }
}
