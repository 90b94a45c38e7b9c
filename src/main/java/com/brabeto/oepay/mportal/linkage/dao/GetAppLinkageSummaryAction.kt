/*
 * Reads every stored app linkage from the local dao and turns the list into a summary with the
 * summary factory, wrapping the summary as a success.
 */
package com.brabeto.oepay.mportal.linkage.dao

import com.brabeto.oepay.mportal.exception.ApplicationFailure
import com.brabeto.oepay.mportal.linkage.summary.AppLinkage
import com.brabeto.oepay.mportal.linkage.summary.AppLinkageSummary
import com.brabeto.oepay.mportal.result.ApiResult

internal class GetAppLinkageSummaryAction(
    private val localDataSource: AppLinkageRepositoryImpl
) {

    suspend operator fun invoke(): ApiResult<AppLinkageSummary> {
        // An empty list is passed to the factory as it is, so the factory decides whether an empty
        // store yields a summary.
        val appLinkages: List<AppLinkage> = localDataSource.dao.getAll()
        // When createFromList returns null, this gives an ApplicationFailure instead of
        // null.
        return AppLinkageSummary.FACTORY.createFromList(appLinkages)?.let { ApiResult.Success(it) } ?: ApiResult.Failure(ApplicationFailure())
    }

}
