package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import android.content.Intent

/**
 * Reads the document picked in onActivityResult into a byte array and hands it to the view model.
 */
@Suppress("ktlint")
internal class ReadDocumentStreamContinuation(
    private val _this: MerchantDocumentUploadFragment,
    private val intent: Intent?,
) {
    suspend fun invokeSuspend() {
        val uri = intent?.data
        // bytes stays null when there is no intent, no data URI or no stream, and that null is
        // still passed on.
        val bytes = uri?.let { u ->
            _this.requireContext().contentResolver.openInputStream(u)?.buffered()?.use { it.readBytes() }
        }
        _this.viewModel.documentBytes.postValue(bytes)
    }
}
