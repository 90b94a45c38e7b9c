/*
 * Sends the merchant registration profile through the merchant API manager as a suspend call. The
 * profile is first converted with the data source's date-time parser, and the call yields an
 * ApiResult holding a DocInfo list.
 */
package com.brabeto.oepay.mportal.registration.data

import com.brabeto.oepay.mportal.merchant.profile.edit.data.MerchantRegistrationProfile
import com.brabeto.oepay.mportal.result.ApiResult
import com.brabeto.mpcore.pojo.merchant.DocInfo
import kotlin.coroutines.suspendCoroutine

class MerchantRegistrationProfileSetter(private val dataSource: RegistrationRemoteDataSource,
                                        private val profile: MerchantRegistrationProfile) {
    // Suspends until one of the API callbacks resumes the continuation.
    suspend fun load(): ApiResult<List<DocInfo>> {
        // The profile is fixed at construction, so repeated calls resend it. Both callbacks share
        // this continuation, and a second resume would throw.
        return suspendCoroutine<ApiResult<List<DocInfo>>> { callback ->
            dataSource.getMerchantApiManager().setMerchantProfile(profile.toEditPojo(dataSource.dateTimeParser),
                    UpdateDocListCallback(callback), ApplicationErrorPasser(callback))
        }
    }
}
