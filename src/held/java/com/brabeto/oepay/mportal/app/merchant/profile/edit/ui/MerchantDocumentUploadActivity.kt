package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.DocumentUploadViewModel.DocumentUploadParams
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationActivity

class MerchantDocumentUploadActivity :
    RegistrationActivity<DocumentUploadParams, DocumentUploadViewModel>() {

    companion object IntentBuilder {
        fun createIntent(context: Context): Intent {
            return Intent(context, MerchantDocumentUploadActivity::class.java)
        }
    }

    private val logTag = "MerchantDocumentUploadActivity"

    override fun initViewModels() {
        super.initViewModels()
        viewModel.page.observe(this, Observer { pageListener(it) })
    }

    override fun initViews() {
        super.initViews()

        viewModel = ViewModelProvider(this, viewModelFactory)[DocumentUploadViewModel::class.java]
        viewModel.loadDocuments()
    }

    override fun applyOrientationPolicy(): String {
        return getString(R.string.owner_update_registration_profile_review_toolbar_title)
    }

    /**
     * Held as a property so the page observer and the base class share one listener.
     */
    private var pageListener: (DocumentUploadParams) -> Unit = { showPage(it) }

    override fun getPageListener(): (DocumentUploadParams) -> Unit {
        return pageListener
    }

    override fun getScreenName(): String {
        return logTag
    }

    /**
     * Each page replaces the screen with a new fragment built from the params' doc type, type code
     * and description.
     */
    override fun showPage(page: DocumentUploadParams) {
        showFragment(
            MerchantDocumentUploadFragment.newInstance(
                docType = page.docType,
                docTypeValue = page.typeCode,
                description = page.description
            ), true, true)
    }

    override fun showHomeAsUp(): Boolean {
        return true
    }

    /**
     * With a document chosen, the base check decides. Otherwise the user must confirm in a dialog,
     * and a dismissed dialog (null) counts as no, so the flow does not proceed.
     */
    override suspend fun shouldProceed(): Boolean {
        if (viewModel.currentDocument != null) {
            return super.shouldProceed()
        }
        return dialogManager.askForBooleanWithDialog(null, null, null,
            R.string.owner_update_registration_profile_document_proof_success_message,
            null, R.string.general_confirm, null, null, null, null
        ) == true
    }
}
