/*
 * Reads the image from an activity result into bytes through the fragment's content resolver and
 * stores them in the view model's selectedImageData.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui

import android.content.Intent

internal class ActivityResultImageLoader(
    private val fragment: RegistrationMerchantProfileFragmentV2,
    private val intent: Intent?
) {
    private suspend fun invokeSuspend() {
            val imageUri = intent?.data
            // A null intent, a null uri or a stream that cannot be opened all store null.
            val imageBytes = imageUri?.let {
                fragment.requireContext().contentResolver.openInputStream(it)?.buffered()?.use { stream -> stream.readBytes() }
            }
            fragment.viewModel.selectedImageData.a(imageBytes)
        }
}
