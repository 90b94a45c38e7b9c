package com.brabeto.oepay.mportal.registration.data

import com.brabeto.oepay.mportal.merchant.profile.edit.data.MerchantRegistrationProfile
import kotlin.coroutines.suspendCoroutine

class MerchantRegistrationProfileSetter(private val dataSource: RegistrationRemoteDataSource,
                                        private val profile: MerchantRegistrationProfile) {
    // Suspends until one of the API callbacks resumes the continuation.
    suspend fun load(): Any? {
        // The profile is converted to its edit form inside the block, using the data source's
        // date-time parser on every call.
        return suspendCoroutine<Any?> { callback ->
            dataSource.getMerchantApiManager().setMerchantProfile(profile.toEditPojo(dataSource.getDateTimeParser()),
                    UpdateDocListCallback(callback), ApplicationErrorPasser(callback))
        }
    }
}
