/*
 * Wraps a basic dialog from AppDialogs in suspendCancellableCoroutine, so the caller suspends
 * until a handler resumes the continuation with a Boolean. The positive and negative button
 * handlers and the onShow hook each receive that continuation.
 */
package com.brabeto.oepay.mportal.core.dialog

import com.afollestad.materialdialogs.MaterialDialog
import kotlinx.coroutines.suspendCancellableCoroutine

class AskForBooleanDialogCoroutine(
    private val manager: AppDialogs,
    private val titleText: String?,
    private val titleRes: Int?,
    private val messageText: String?,
    private val messageRes: Int?,
    private val positiveText: String?,
    private val positiveRes: Int?,
    val onPositive: ((MaterialDialog) -> Unit)?,
    private val negativeText: String?,
    private val negativeRes: Int?,
    val onNegative: ((MaterialDialog) -> Unit)?
) {

    /**
     * Text and resource values are passed on in pairs, and createBasicDialog chooses between them.
     * Both button handlers also get this object, where onPositive and onNegative are public. The
     * neutral button is left out.
     */
    suspend fun run() = suspendCancellableCoroutine<Boolean> { continuation ->
        manager.createBasicDialog(
            title = titleText,
            titleRes = titleRes,
            message = messageText,
            messageRes = messageRes,
            positiveButton = positiveText,
            positiveButtonRes = positiveRes,
            callback = PositiveShowHandler(continuation, this@AskForBooleanDialogCoroutine) as (MaterialDialog) -> Unit,
            negativeButton = negativeText,
            negativeButtonRes = negativeRes,
            negativeCallback = NegativeShowHandler(continuation, this@AskForBooleanDialogCoroutine) as (MaterialDialog) -> Unit,
            neutralButton = null, neutralButtonRes = null, neutralCallback = null,
            isCancelable = true, isModal = false, autoDismiss = true, onDismiss = null,
            onShow = CancelListenerAttacher(continuation) as (MaterialDialog) -> Unit,
            cancelOnTouchOutside = true
        )
    }
}
