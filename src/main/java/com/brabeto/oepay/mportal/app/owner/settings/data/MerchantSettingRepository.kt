/*
 * Serves merchant settings from local storage while an expiry time is still in the future, and
 * otherwise asks the remote source. A successful remote fetch or save moves the expiry forward and
 * replaces the local copy, so reads inside that window skip the network. expiryTime lives on each
 * instance and starts at 0, so the first fetch on an instance always goes remote.
 */
package com.brabeto.oepay.mportal.app.owner.settings.data

import com.brabeto.oepay.mportal.result.ApiResult
import com.brabeto.oepay.mportal.result.ApiResult.Success
import java.util.Date

class MerchantSettingRepository(
    private val localDataSource: MerchantSettingLocalDataSource,
    private val remoteDataSource: MerchantSettingRemoteDataSource
) {
    /**
     * Milliseconds since the epoch, compared against Date().time.
     */
    private var expiryTime: Long = 0

    suspend fun fetchSetting(): ApiResult<MerchantSetting> {
        if (!isExpired()) {
            return localDataSource.getMerchantSetting()
        }

        return remoteDataSource.getMerchantSetting().also { result ->
            if (result is Success) {
                refreshExpiry()
                cacheSetting(result.value)
            }
        }
    }

    suspend fun saveSetting(setting: MerchantSetting): ApiResult<MerchantSetting> {

        return remoteDataSource.saveMerchantSetting(setting).also { result ->
            if (result is Success) {
                refreshExpiry()
                cacheSetting(result.value)
            }
        }
    }

    /**
     * Purging before saving means a null value leaves nothing stored, yet the expiry was already
     * refreshed, so fetchSetting keeps reading the empty local source until the window ends.
     */
    private suspend fun cacheSetting(setting: MerchantSetting?) {
        localDataSource.purgeMerchantSetting()
        if (setting != null) {
            localDataSource.saveMerchantSetting(setting)
        }
    }

    // 10 seconds cache policy
    private fun refreshExpiry() {
        // Example: called at 1,000,000 ms, expiry becomes 1,010,000, and fetchSetting reads
        // locally until Date().time goes past 1,010,000.
        expiryTime = Date().time + (10 * 1000)
    }

    private fun isExpired(): Boolean {
        return expiryTime < Date().time
    }

    companion object {
    }
}
