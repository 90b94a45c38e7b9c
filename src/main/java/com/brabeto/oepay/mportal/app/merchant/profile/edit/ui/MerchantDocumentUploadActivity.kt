/*
 * Hosts the merchant document upload flow on the registration base activity, typed by the
 * document-upload params and view model. initViews obtains the view model and starts loading
 * documents. Each page the base asks to show becomes an upload fragment built from the page's doc
 * type, type code and description. Page results go to a PageListenerLambda bound to this activity.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import android.content.Context
import android.content.Intent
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
    }

    override fun initViews() {
        super.initViews()

        // ViewModelProvider hands back the same instance after a configuration change, so
        // loadDocuments runs again each time the activity is recreated.
        viewModel = ViewModelProvider(this, viewModelFactory)[DocumentUploadViewModel::class.java]
        viewModel.loadDocuments()
    }

    override val toolbarTitle: String get() {
        return getString(R.string.owner_update_registration_profile_review_toolbar_title)
    }

    /**
     * Built once per activity instance; resultCallback returns this same lambda on every read.
     */
    private var pageListener: (DocumentUploadParams) -> Unit = PageListenerLambda(this)

    override val resultCallback: (DocumentUploadParams) -> Unit get() = pageListener

    /**
     * The screen name reuses the log tag string.
     */
    override val screenName: String get() = logTag

    override fun showPage(page: DocumentUploadParams) {
        showFragment(
            MerchantDocumentUploadFragment.newInstance(
                documentId = page.docType,
                page = page.typeCode,
                description = page.description
            ), true, true)
    }

    override fun showHomeAsUp(): Boolean {
        return true
    }

    /**
     * With a page still to come, the base check decides. After the last page the user confirms
     * in a dialog, and a dismissed dialog (null) counts as no, so the flow does not proceed.
     */
    override suspend fun requestForwardNavigation(): Boolean {
        if (viewModel.next != null) {
            return super.requestForwardNavigation()
        }
        return dialogManager.askForBooleanWithDialog(null, null, null,
            R.string.owner_update_registration_profile_document_proof_success_message,
            null, R.string.general_confirm, null, null, null, null
        ) == true
    }
}
