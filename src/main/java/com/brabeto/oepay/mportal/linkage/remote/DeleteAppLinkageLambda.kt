/*
 * Turns the merchant API manager's callback-based linkage revocation into a suspend call for the
 * linkage id held by the given AppLinkage.
 */
package com.brabeto.oepay.mportal.linkage.remote

import com.brabeto.oepay.mportal.ServiceLocator
import com.brabeto.oepay.mportal.linkage.summary.AppLinkage
import kotlin.coroutines.suspendCoroutine

internal class DeleteAppLinkageLambda(val repository: AppLinkage) {
    /**
     * The caller stays suspended until one of the two callbacks resumes the continuation.
     */
    suspend operator fun invoke() = suspendCoroutine<Unit> { continuation ->
        ServiceLocator.merchantApiManager.revokeLinkage(
            repository.linkageId,
            CompletionCallback(continuation, this),
            ApplicationErrorCallback(continuation)
        )
    }
}
