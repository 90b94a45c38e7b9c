/*
 * Exposes the merchant API manager's callback-based linkage summary fetch as a suspend call.
 */
package com.brabeto.oepay.mportal.linkage.remote

import com.brabeto.oepay.mportal.ServiceLocator
import kotlin.coroutines.suspendCoroutine

internal class GetAppLinkageSummaryLambda {
    /**
     * Returns whatever value a callback resumes with, typed as Any?, so callers must cast it.
     */
    suspend operator fun invoke(): Any? = suspendCoroutine { continuation ->
        ServiceLocator.merchantApiManager.fetchLinkageSummary(
            SummaryResultCallback(continuation),
            ApplicationErrorHandler(continuation)
        )
    }
}
