package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

/**
 * Passes the fragment's document description to the view model before its data is loaded.
 */
@Suppress("ktlint")
internal class DocumentUploadLoadContinuation(
    private val _this: MerchantDocumentUploadFragment,
) {
    suspend fun invokeSuspend() {
        // This runs before loading, so the view model already holds this fragment's description.
        _this.viewModel.documentLiveData.value = _this.description
    }
}
