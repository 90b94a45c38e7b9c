/*
 * Logs a debug line, then calls deleteAll on the local dao to clear the stored linkages.
 */
package com.brabeto.oepay.mportal.linkage.dao

import com.brabeto.oepay.mportal.locale.Logger2

internal class PurgeAppLinkagesAction(
    private val localDataSource: AppLinkageRepositoryImpl
) {

    suspend operator fun invoke() {
        Logger2.logDebug("[AppLinkageLocalDataSource] purgeAppLinkages")
        localDataSource.dao.deleteAll()
    }

}
