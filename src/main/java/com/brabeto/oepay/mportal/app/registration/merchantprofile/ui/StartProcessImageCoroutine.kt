/*
 * Processes the merchant logo for the crop fragment. It shows progress, runs ProcessImageTask on
 * Dispatchers.Default and waits for it, then hides progress. It either decodes the returned bytes
 * into the preview bitmap or opens an error dialog.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui

import android.graphics.BitmapFactory
import com.afollestad.materialdialogs.MaterialDialog
import com.brabeto.oepay.mportal.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

internal class StartProcessImageCoroutine(val fragment: MerchantLogoCropFragment) {
    suspend fun invokeSuspend() {
            MerchantLogoCropFragment.showProgress(fragment, false)

            // GlobalScope ties the task to no lifecycle. Await suspends this coroutine until it
            // finishes.
            val async = GlobalScope.async(Dispatchers.Default) { ProcessImageTask(this@StartProcessImageCoroutine).invokeSuspend() }

            val image = async.await()
            val data = image.data
            // The progress is dismissed whatever the outcome.
            MerchantLogoCropFragment.hideProgress(fragment)
            // Null or empty data shows an error dialog: status 1 and 2 get specific messages,
            // anything else a generic one, and confirming cancels the screen.
            if (data != null && data.isNotEmpty()) {
                fragment.apply {
                    // decodeByteArray reads the whole array from offset 0. It returns null for
                    // bytes it cannot decode, and that null is passed to setPreviewBitmap.
                    val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
                    setPreviewBitmap(bitmap)
                }
            } else {
                fragment.apply {
                    @Suppress("UNCHECKED_CAST")
                    dialogManager.createNotifyDialog(null, R.string.general_error, when(image.status) {
                        1 -> getString(R.string.camera_error_image_too_small)
                        2 -> getString(R.string.camera_error_cannot_read_image)
                        else -> "ERROR! Please Retry!"
                    }, null, NotifyCallbackLambda(this@StartProcessImageCoroutine) as (MaterialDialog) -> Unit, false)
                }
            }
        }
}
