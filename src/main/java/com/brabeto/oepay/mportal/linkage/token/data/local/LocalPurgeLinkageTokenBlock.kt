/*
 * Clears the cached linkage token and its expiry by nulling both preferences, so a later local
 * read fails.
 */
package com.brabeto.oepay.mportal.linkage.token.data.local

import kotlinx.coroutines.CoroutineScope

internal class LocalPurgeLinkageTokenBlock(
    private val dataSource: LocalLinkageTokenDataSource,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke() {
        dataSource.spManager.appLinkageMerchantToken = null
        dataSource.spManager.appLinkageMerchantTokenExpiryTime = null
    }
}
