/*
 * Holds the page's inputs as plain fields and LiveData, and turns them into one repository upload
 * call whose outcome drives loading and error.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import androidx.lifecycle.MutableLiveData
import com.brabeto.oepay.mportal.app.ui.BaseViewModel
import com.brabeto.oepay.mportal.localization.LocalizableString
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository
import com.brabeto.oepay.mportal.result.ApiResult

/**
 * One page of a document the back-end asks for: which document and page it is, its description,
 * the photo picked for it, and the upload of that photo.
 */
class MerchantDocumentUploadFragmentViewModel(private val repository: RegistrationRepository) : BaseViewModel() {
    /**
     * Must be set before upload, where requireNotNull throws IllegalArgumentException if it is
     * still null.
     */
    var documentId: String? = null
    /**
     * Null is sent as page 1.
     */
    var documentPage: Int? = null
    val documentLiveData = MutableLiveData<LocalizableString>()
    val documentBytes = MutableLiveData<ByteArray>()

    /**
     * Sends the picked photo; without one the page is not done and stays. A refusal is shown
     * through error and keeps the page.
     */
    suspend fun upload(): Boolean {
        // With no photo this returns false before loading is touched.
        val bytes = documentBytes.value ?: return false
        loading.value = true
        val result = repository.uploadDocument(requireNotNull(documentId), documentPage ?: 1, bytes)
        loading.value = false
        if (result is ApiResult.Failure) error.value = result.error
        // Any result other than Success gives false; only a Failure also sets error.
        return result is ApiResult.Success
    }
}
