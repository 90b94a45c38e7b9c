/*
 * Submits an account termination request as a suspend call, sending the mapped checked reasons
 * together with the otherReason value.
 */
package com.brabeto.oepay.mportal.merchant.profile.data

import com.brabeto.oepay.mportal.app.owner.accterm.model.SubmitAccountTerminationParams
import kotlin.coroutines.suspendCoroutine

class SubmitAccountTermination(
    private val dataSource: MerchantRepositoryImpl,
    private val request: SubmitAccountTerminationParams
) {
    suspend operator fun invoke(): Any = suspendCoroutine<Any> { continuation ->
        val documentIdList = request.checkedReasons.joinToString(",", transform = AccountTermDocumentIdMapper.instance)
        dataSource.merchantApiManager.addTermAccReq(
            documentIdList,
            request.otherReason,
            CreateTermAccountHandler(continuation),
            CreateTermAccountErrorHandler(continuation)
        )
    }
}
