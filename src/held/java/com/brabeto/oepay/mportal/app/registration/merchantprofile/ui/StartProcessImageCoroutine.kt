package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui

import android.graphics.BitmapFactory
import com.brabeto.oepay.mportal.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

internal class StartProcessImageCoroutine(val fragment: RegistrationMerchantLogoProcessingFragment) {
    private suspend fun invokeSuspend() {
            fragment.setBusy(false)

            // Processing runs on the Default dispatcher; await suspends here until it finishes.
            val async = GlobalScope.async(Dispatchers.Default) { fragment.processImage() }

            val image = async.await()
            val data = image.data
            // The cropper is dismissed whatever the outcome.
            fragment.dismissCropper()
            // Null or empty data shows an error dialog: status 1 and 2 get specific messages,
            // anything else a generic one, and confirming finishes the activity.
            if (data != null && data.isNotEmpty()) {
                fragment.apply {
                    // decodeByteArray returns null for undecodable bytes, so previewBitmap may
                    // become null.
                    val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
                    previewBitmap = bitmap
                }
            } else {
                fragment.apply {
                    dialogManager.showNotifyDialog(title = R.string.general_error, message = when(image.status) {
                        1 -> getString(R.string.camera_error_image_too_small)
                        2 -> getString(R.string.camera_error_cannot_read_image)
                        else -> "ERROR! Please Retry!"
                    } , setupCallback = { it.notifyCallback = { activity?.finish() } })
                }
            }
        }
}
