/*
 * Deletes the held app linkage through the local data source's dao and returns that same linkage
 * as a success; it never returns a failure.
 */
package com.brabeto.oepay.mportal.linkage.dao

import com.brabeto.oepay.mportal.linkage.summary.AppLinkage
import com.brabeto.oepay.mportal.result.ApiResult

internal class DeleteAppLinkageAction(
    private val localDataSource: AppLinkageRepositoryImpl,
    private val appLinkage: AppLinkage
) {

    suspend operator fun invoke(): ApiResult<AppLinkage> {
        localDataSource.dao.delete(appLinkage)
        return ApiResult.Success(appLinkage)
    }

}
