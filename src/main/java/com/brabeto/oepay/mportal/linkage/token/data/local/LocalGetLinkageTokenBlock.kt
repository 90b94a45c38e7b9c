/*
 * Reads the cached linkage token and its stored expiry text from the preferences manager, converts
 * the expiry, and returns both as a success, or a failure when either is missing.
 */
package com.brabeto.oepay.mportal.linkage.token.data.local

import com.brabeto.oepay.mportal.linkage.repository.LinkageToken
import com.brabeto.oepay.mportal.result.ApiResult
import com.brabeto.oepay.mportal.room.converters.OffsetDateTimeStringConverter
import kotlinx.coroutines.CoroutineScope

internal class LocalGetLinkageTokenBlock(
    private val dataSource: LocalLinkageTokenDataSource,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke(): ApiResult<LinkageToken> {
        try {
            val token = dataSource.spManager.appLinkageMerchantToken
            val expiryTime = OffsetDateTimeStringConverter()
                .fromDatabaseValue(dataSource.spManager.appLinkageMerchantTokenExpiryTime)
            // checkNotNull throws IllegalStateException on a null token or converted expiry, which
            // the catch below turns into Failure.
            return ApiResult.Success(
                LinkageToken(
                    checkNotNull(token),
                    checkNotNull(expiryTime)
                )
            )
        } catch (e: IllegalStateException) {
            return ApiResult.Failure()
        }
    }
}
