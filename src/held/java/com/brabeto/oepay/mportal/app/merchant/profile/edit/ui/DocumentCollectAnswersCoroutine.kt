/*
 * Checks the view model's selected ID type, issuing country and image, uploads the image through
 * the repository, and returns true only on a successful upload; a failed upload puts its error in
 * the error field.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import com.brabeto.oepay.mportal.result.ApiResult

private class DocumentCollectAnswersCoroutine(private val viewModel: MerchantDocumentUploadFragmentViewModel) {
    suspend fun invokeSuspend(): Boolean {
        val base64Image = viewModel.image.value
        // A missing type or country returns false before the loading flag is ever set.
        val idType = viewModel.idType ?: return false
        val idIssuedCountry = viewModel.idIssuedCountry ?: return false
        if (viewModel.shouldValidateImage.value == true) {
            val b64IdIssuedCountryIsRequired = viewModel.imageRequirement
            if (!viewModel.isImageValid(base64Image, b64IdIssuedCountryIsRequired)) return false
        }
        if (base64Image == null) return false
        viewModel.isLoading.value = true
        // The image was checked above, so requireNotNull always passes here.
        val result = viewModel.repository.uploadDocument(idType, idIssuedCountry, requireNotNull(base64Image))
        // Cleared before the result is inspected, so both outcomes leave loading off.
        viewModel.isLoading.value = false
        when (result) {
            is ApiResult.Success -> return true
            is ApiResult.Failure -> viewModel.error.value = result.error
        }
        return false
    }
}
