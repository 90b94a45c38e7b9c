/*
 * Shows one page of a merchant document upload. Its arguments name the document, page and
 * description, and loadData copies them into the view model before it runs the load continuation
 * on the main thread. Tapping the image opens a photo dialog. Album and camera results go through
 * ImageProcessingActivity, and the processed image is read on the IO dispatcher. Observers on the
 * view model's bytes and document data update the screen, and going on uploads the page and
 * records it with the host activity.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputLayout
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.app.registration.ui.ImageProcessingActivity
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationViewModelFragment
import com.brabeto.oepay.mportal.app.ui.CheckBoxViewGroup
import com.brabeto.oepay.mportal.localization.LocalizableString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class MerchantDocumentUploadFragment :
    RegistrationViewModelFragment<MerchantDocumentUploadFragmentViewModel>() {

    /**
     * Document id and page come from the arguments and are copied into the view model in loadData.
     */
    private var documentId: String? = null
    private var documentPage: Int? = null
    /**
     * Description for this page, also read from the arguments.
     */
    var description: LocalizableString? = null

    /**
     * These view references are set in bindViews; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var titleTextView: TextView
    private lateinit var descriptionTextView: TextView
    lateinit var documentImageView: ImageView
    private lateinit var frameView: ViewGroup
    lateinit var placeholderGroup: Group

    override val screenName: String get() = "MerchantDocumentUploadFragment"

    override fun initViewModel() {
        super.initViewModel()

        // The view model is scoped to this fragment, so the same instance is returned across
        // configuration changes for as long as the fragment lives.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(MerchantDocumentUploadFragmentViewModel::class.java)
    }

    override fun getViewModelClass(): Class<MerchantDocumentUploadFragmentViewModel> {
        return MerchantDocumentUploadFragmentViewModel::class.java
    }

    override val layoutId: Int get() = R.layout.fragment_merchant_document_upload

    override fun bindViews(view: View) {
        super.bindViews(view)
        titleTextView = view.findViewById(R.id.tv_title)
        descriptionTextView = view.findViewById(R.id.tv_description)
        documentImageView = view.findViewById(R.id.iv_document)
        frameView = view.findViewById(R.id.vg_frame)
        placeholderGroup = view.findViewById(R.id.group_placeholder)
    }

    /**
     * This screen has no form fields, so this hook and the next three return empty collections.
     */
    override fun getCheckBoxViewGroups(): List<CheckBoxViewGroup> {
        return listOf()
    }

    override fun getViewGroups(): List<ViewGroup> {
        return listOf()
    }

    override fun getTextInputLayouts(): List<TextInputLayout> {
        return listOf()
    }

    override fun getValidationObservers(): Map<ViewGroup, LiveData<Boolean>> {
        return mapOf()
    }

    override fun onArguments(arguments: Bundle) {
        super.onArguments(arguments)
        documentId = arguments.getString(DOCUMENT_ID)
        // getInt gives 0 when the key is missing, so a fragment not built through newInstance gets
        // page 0.
        documentPage = arguments.getInt(DOCUMENT_PAGE)
        description =
            arguments.getParcelable(DOCUMENT_DESCRIPTION)
    }

    override suspend fun loadData() {
        super.loadData()
        // Id and page are set before the continuation starts, so it can read them from the view
        // model.
        viewModel.documentId = documentId
        viewModel.documentPage = documentPage
        withContext(Dispatchers.Main) {
            DocumentUploadLoadContinuation(this@MerchantDocumentUploadFragment).invokeSuspend()
        }
    }

    /**
     * Going on sends the photo picked for this page; the activity counts each page sent.
     */
    override suspend fun isEnabled(): Boolean {
        if (!viewModel.upload()) return false
        // Only a page with picked bytes is recorded. Under a different host activity the safe cast
        // gives null, and nothing is recorded.
        if (viewModel.documentBytes.value != null) (activity as? MerchantDocumentUploadActivity)?.viewModel?.uploadedDocuments?.add(documentId)
        return true
    }

    override fun setupInitialState() {

    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Both observers use the view's lifecycle, so they are removed when the view is destroyed.
        viewModel.documentBytes.observe(
            viewLifecycleOwner,
            FileImageObserver(this)
        )
        viewModel.documentLiveData.observe(
            viewLifecycleOwner,
            DocumentTypeObserver(this)
        )
    }

    override fun setupViews() {
        super.setupViews()

        documentImageView.setOnClickListener(PhotoDialogClickListener(this))
    }

    override fun setupObservers() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If the fragment is detached from its activity, the result is dropped.
        val activity = activity ?: return
        if (resultCode == Activity.RESULT_OK) {
            // Results other than RESULT_OK and unknown request codes are ignored; both picker
            // paths lead to request 2935.
            when (requestCode) {
                // photo picked from the album
                6712 -> {
                    // An album result without a URI is ignored.
                    val sourcePath = data?.data
                    if (sourcePath != null) {
                        startActivityForResult(
                            ImageProcessingActivity.newIntent(
                                context,
                                sourcePath,
                                true
                            ), 2935
                        )
                    }
                }
                // photo taken with the camera into the cache file
                5121 -> {
                    // The photo is read from tempdoc.jpg in the cache directory; if that file is
                    // missing, nothing happens.
                    val cacheFile = File(activity.cacheDir, "tempdoc.jpg")
                    if (cacheFile.isFile) {
                        startActivityForResult(
                            ImageProcessingActivity.newIntent(
                                context, Uri.fromFile(cacheFile), true
                            ), 2935
                        )
                    }
                }
                // image returned from ImageProcessingActivity
                2935 -> {
                    // Reading runs on the IO dispatcher inside lifecycleScope, so it is cancelled
                    // if the fragment is destroyed.
                    lifecycleScope.launch(Dispatchers.IO) {
                        ReadDocumentStreamContinuation(this@MerchantDocumentUploadFragment, data).invokeSuspend()
                    }
                }
            }
        }
    }

    companion object {
        const val DOCUMENT_ID = "document-id"
        const val DOCUMENT_PAGE = "document-page"
        const val DOCUMENT_DESCRIPTION = "document-description"

        /**
         * Stores the arguments under the same keys that onArguments reads back.
         */
        fun newInstance(
            documentId: String,
            page: Int,
            description: LocalizableString
        ): MerchantDocumentUploadFragment {
            val fragment =
                MerchantDocumentUploadFragment()
            val args = Bundle()
            args.putString(DOCUMENT_ID, documentId)
            args.putInt(DOCUMENT_PAGE, page)
            args.putParcelable(DOCUMENT_DESCRIPTION, description)
            fragment.arguments = args
            return fragment
        }
    }
}
