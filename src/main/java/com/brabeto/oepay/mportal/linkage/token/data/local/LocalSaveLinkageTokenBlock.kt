/*
 * Stores the given linkage token and its expiry in preferences, writing the expiry as text with
 * the same converter the local read uses to parse it back.
 */
package com.brabeto.oepay.mportal.linkage.token.data.local

import com.brabeto.oepay.mportal.linkage.repository.LinkageToken
import com.brabeto.oepay.mportal.room.converters.OffsetDateTimeStringConverter
import kotlinx.coroutines.CoroutineScope

internal class LocalSaveLinkageTokenBlock(
    private val dataSource: LocalLinkageTokenDataSource,
    private val scope: CoroutineScope,
    private val token: LinkageToken
) {
    suspend operator fun invoke() {
        dataSource.spManager.appLinkageMerchantToken = token.token
        dataSource.spManager.appLinkageMerchantTokenExpiryTime = OffsetDateTimeStringConverter()
            .toDatabaseValue(token.expiryTime)
    }
}
