/*
 * Turns the callback-based shareholder info request into a suspending call yielding
 * ApiResult<RegistrationBusinessInfo>.
 */
package com.brabeto.oepay.mportal.registration.data

import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine

suspend fun shareholdersInfoCoroutine(repository: RegistrationRemoteDataSource) = 
    suspendCoroutine<ApiResult<RegistrationBusinessInfo>> { 
        // Both blocks receive the continuation, and the list block also gets the data source.
        repository.registrationApiManager.getShareholderInfo(
            ShareholderInfoListBlock(it, repository), 
            ShareholderErrorBlock(it))
     }
