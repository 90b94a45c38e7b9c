/*
 * Draws a QR bitmap for a seed off the main thread and puts it in a QrCodeImageViewV3.
 */
package com.brabeto.oepay.mportal.customview

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The body of QrCodeImageViewV3.renderQrCode: draws the code for qrCodeSeed in the background,
 * then shows it in the view.
 */
internal class RenderQrCodeTask(
    private val view: QrCodeImageViewV3,
    private val appExecutors: CoroutineContexts,
    private val qrCodeSeed: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap = withContext(appExecutors.backgroundContext) { generateQrCodeV3Bitmap(view, qrCodeSeed) }
        // withContext has returned to the caller's context by this point, so this line runs
        // wherever the coroutine was started, and that must be a thread allowed to touch the view.
        view.setImageBitmap(bitmap)
    }
}
