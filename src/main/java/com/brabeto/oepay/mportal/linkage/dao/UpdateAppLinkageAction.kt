/*
 * Writes the held linkage's current state back through the local dao's update call and returns
 * nothing.
 */
package com.brabeto.oepay.mportal.linkage.dao

import com.brabeto.oepay.mportal.linkage.summary.AppLinkage

internal class UpdateAppLinkageAction(
    private val localDataSource: AppLinkageRepositoryImpl,
    private val appLinkage: AppLinkage
) {

    suspend operator fun invoke() {
        localDataSource.dao.update(appLinkage)
    }

}
