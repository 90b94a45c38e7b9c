/*
 * Asks whether the account can be terminated, suspending until the success or error block resumes
 * the caller with an ApiResult of AccountTerminationAvailability.
 */
package com.brabeto.oepay.mportal.merchant.profile.data

import com.brabeto.oepay.mportal.result.ApiResult
import com.brabeto.oepay.mportal.app.owner.accterm.model.AccountTerminationAvailability
import kotlin.coroutines.suspendCoroutine

suspend fun getAccountTerminationAvailability(dataSource: MerchantRepositoryImpl) : ApiResult<AccountTerminationAvailability> {
    return suspendCoroutine {
        dataSource.getMerchantApiManager().getTermAccAvailability(TerminationStatusSuccessBlock(it), TerminationStatusErrorBlock(it)) }

}
