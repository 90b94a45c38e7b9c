package com.brabeto.oepay.mportal.core.dialog

import c.a.a.c_2
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Each label can be passed either as text or as a resource id.
 */
class AskForBooleanDialogCoroutine(
    private val manager: MaterialDialogManager,
    private val titleText: String?,
    private val titleRes: Int?,
    private val messageText: String?,
    private val messageRes: Int?,
    private val positiveText: String?,
    private val positiveRes: Int?,
    val onPositive: ((c_2) -> Unit)?,
    private val negativeText: String?,
    private val negativeRes: Int?,
    val onNegative: ((c_2) -> Unit)?
) {

    /**
     * Suspends until the positive, negative or cancel handler resumes it. All three handlers share
     * the same continuation.
     */
    suspend fun run() = suspendCancellableCoroutine<Boolean> { continuation ->
        manager.createBasicDialog(
            title = titleText,
            titleRes = titleRes,
            message = messageText,
            messageRes = messageRes,
            positive = positiveText,
            positiveRes = positiveRes,
            onPositive = PositiveShowHandler(continuation, this@AskForBooleanDialogCoroutine),
            negative = negativeText,
            negativeRes = negativeRes,
            onNegative = NegativeShowHandler(continuation, this@AskForBooleanDialogCoroutine),
            onCancel = CancelListenerAttacher(continuation)
        )
    }
}
