/*
 * Runs one photo capture for DocumentProofImageProcessingFragment and turns its result into either
 * a shown bitmap or an error dialog. The capture runs on the IO dispatcher and is awaited, so run
 * suspends until the photo is back. Decoding, display and the dialog then continue in the caller's
 * context. The fragment's loading flag is set before the capture, and its progress is dismissed
 * afterwards.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui

import android.graphics.BitmapFactory
import com.afollestad.materialdialogs.MaterialDialog
import com.brabeto.oepay.mportal.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

internal class StartProcessImageCoroutine (val fragment: DocumentProofImageProcessingFragment) {

    suspend fun run() {
        DocumentProofImageProcessingFragment.accessSetLoading(fragment, false)
        val photoResult = GlobalScope.async(Dispatchers.IO) {
            fragment.takePhoto()
        }.await()
        photoResult.data.apply {
            // The progress closes before both the success and the error branch.
            DocumentProofImageProcessingFragment.accessDismissLoading(fragment)
            // A null photo and an empty one both fall to the error branch.
            if (this?.isNotEmpty() == true) {
                BitmapFactory.decodeByteArray(this, 0, this.size).apply {
                    fragment.showBitmap(this)
                    DocumentProofImageProcessingFragment.accessSetBitmap(fragment, this)
                }
            } else {
                fragment.dialogManager.createNotifyDialog(null,
                    R.string.general_error,
                    // status 1: image too small, 2: image cannot be read
                    when (photoResult.status) {
                        1 -> fragment.getString(R.string.camera_error_image_too_small)
                        2 -> fragment.getString(R.string.camera_error_cannot_read_image)
                        else -> "ERROR! Please Retry!"
                    }, null,
                    @Suppress("UNCHECKED_CAST")
                    (ProcessingResultCallback(
                        this@StartProcessImageCoroutine
                    ) as (MaterialDialog) -> Unit), true
                )
            }
        }
    }

}
