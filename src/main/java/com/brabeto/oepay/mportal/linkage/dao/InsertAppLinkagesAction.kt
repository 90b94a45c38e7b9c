/*
 * Logs how many linkages it holds, then inserts the whole list with one insertAll call on the
 * local dao; an empty list is still logged and passed on.
 */
package com.brabeto.oepay.mportal.linkage.dao

import com.brabeto.oepay.mportal.locale.Logger2
import com.brabeto.oepay.mportal.linkage.summary.AppLinkage

internal class InsertAppLinkagesAction(
    private val localDataSource: AppLinkageRepositoryImpl,
    private val appLinkages: List<AppLinkage>
) {

    suspend operator fun invoke() {
        Logger2.logDebug("[AppLinkageLocalDataSource] insertAppLinkage: ${appLinkages.size} records")
        localDataSource.dao.insertAll(appLinkages)
    }

}
