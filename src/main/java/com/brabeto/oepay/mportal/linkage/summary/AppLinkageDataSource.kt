/*
 * Suspend contract over app linkages. The summary read and the single-link refresh report through
 * ApiResult, while replacing the local copy, delinking and clearing return nothing.
 */
package com.brabeto.oepay.mportal.linkage.summary

import com.brabeto.oepay.mportal.result.ApiResult

/**
 * The app linkages from one source (the app database or the back-end); each operation completes
 * through its continuation.
 */
interface AppLinkageDataSource {
    suspend fun getAppLinkageSummary(): ApiResult<AppLinkageSummary>

    suspend fun refreshAppLinkage(appLinkage: AppLinkage): ApiResult<AppLinkage>

    suspend fun refreshLocalDataSource(appLinkages: List<AppLinkage>)

    suspend fun delinkAppLinkage(appLinkage: AppLinkage)

    suspend fun clearLocalData()
}
