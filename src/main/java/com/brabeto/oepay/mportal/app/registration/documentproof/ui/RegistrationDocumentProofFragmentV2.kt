/*
 * Shows one document-proof page of the registration flow and brings an image for it into
 * RegistrationDocumentProofViewModel. newInstance stores the page's proof-type code in the
 * arguments, and loadData turns that code back into a ProofTypeState, sets it on documentStatus,
 * then asks the view model to load. Picked or captured images come back through onActivityResult
 * and go through ImageProcessingActivity. The processed image's bytes are then posted to
 * imageBytes, whose observer is registered in observeViewModel. Static companion getters expose
 * the private views and the view model to code outside the class that is given the fragment.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui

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
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputLayout
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.app.registration.ui.ImageProcessingActivity
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationViewModelFragment
import com.brabeto.oepay.mportal.app.ui.CheckBoxViewGroup
import com.brabeto.oepay.mportal.core.locale.LanguageResolver
import com.brabeto.oepay.mportal.cache.PageKind
import com.brabeto.oepay.mportal.app.edd.EddModeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import javax.inject.Inject

/**
 * The view model type here matches the class returned by getViewModelClass.
 */
class RegistrationDocumentProofFragmentV2 : RegistrationViewModelFragment<RegistrationDocumentProofViewModel>() {

    /**
     * The views are lateinit and set only in bindViews; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var titleTextView: TextView
    private lateinit var iconImageView: ImageView
    private lateinit var bankRemarkTextView: TextView
    private lateinit var documentImageView: ImageView
    private lateinit var frameViewGroup: ViewGroup
    private lateinit var placeholderGroup: Group

    @Inject
    lateinit var coreProvider: LanguageResolver

    companion object {
        /**
         * This is the bundle key under which newInstance writes the proof-type code and loadData
         * reads it.
         */
        private var argumentKey = "regDoc"

        fun getArgumentKey() = argumentKey
        /**
         * These getters take the fragment as a parameter, so code outside the class can reach its
         * private views and view model.
         */
        @JvmStatic fun getTitleTextView(fragment: RegistrationDocumentProofFragmentV2) = fragment.titleTextView
        @JvmStatic fun getBankRemarkTextView(fragment: RegistrationDocumentProofFragmentV2) = fragment.bankRemarkTextView
        @JvmStatic fun getIconImageView(fragment: RegistrationDocumentProofFragmentV2) = fragment.iconImageView
        @JvmStatic fun getDocumentImageView(fragment: RegistrationDocumentProofFragmentV2) = fragment.documentImageView
        @JvmStatic fun getPlaceholderGroup(fragment: RegistrationDocumentProofFragmentV2) = fragment.placeholderGroup
        @JvmStatic fun getViewModel(fragment: RegistrationDocumentProofFragmentV2) = fragment.viewModel
        /**
         * Only the proof type's integer code travels in the arguments, not the ProofTypeState;
         * loadData rebuilds the state from that code through PageKind.FACTORY.fromCode.
         */
        fun newInstance(registrationDocument: DocumentProofPageViewModel.ProofTypeState) =
            RegistrationDocumentProofFragmentV2().apply {
                this.arguments = Bundle().also {
                    it.putInt(getArgumentKey(), registrationDocument.proofType.code)
                }
            }
    }

    /** The page's proof type. */
    fun getPageState() = viewModel.documentStatus.value!!

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.apply {
            // Both observers use the fragment, not viewLifecycleOwner, as lifecycle owner, and
            // each is built with the fragment itself.
            documentStatus.observe(this@RegistrationDocumentProofFragmentV2, DocumentProofTitleObserver<Any>(this@RegistrationDocumentProofFragmentV2))
            imageBytes.observe(
                this@RegistrationDocumentProofFragmentV2,
                DocumentProofImageObserver<Any>(this@RegistrationDocumentProofFragmentV2)
                )
        }
    }

    override fun setupViews() {
        super.setupViews()
        // Both listeners get the fragment; the two views must already be bound by bindViews, or
        // the lateinit reads throw.
        iconImageView.setOnClickListener(OpenUriClickListener(this))
        documentImageView.setOnClickListener(ShowImageOptionsClickListener(this))
    }

    /**
     * The page gives its base class no check boxes, view groups, text inputs or validation
     * observers; all four methods return empty collections.
     */
    override fun getCheckBoxViewGroups(): List<CheckBoxViewGroup> = emptyList()

    override fun getViewGroups(): List<ViewGroup> =
        emptyList()

    override fun getTextInputLayouts(): List<TextInputLayout> =
        emptyList()

    override fun getValidationObservers(): Map<ViewGroup, LiveData<Boolean>> = emptyMap()

    /**
     * MissingDocDialogAction gets true only when imageResult equals EddModeType.TmMode.INSTANCE;
     * any other value, null included, gives false. The observer is tied to viewLifecycleOwner, so
     * it stops when the view is destroyed.
     */
    override fun setupInitialState() {
        // A page sent without its document shows the missing-document dialog.
        viewModel.imageResult.observe(viewLifecycleOwner) { MissingDocDialogAction(this).invoke(it == EddModeType.TmMode.INSTANCE) }
    }

    override val screenName = "RegistrationDocumentProofFragment"

    override fun getViewModelClass() =
        RegistrationDocumentProofViewModel::class.java

    override fun setupObservers() {}

    /**
     * Requests 6712 and 5121 both forward an image to ImageProcessingActivity under 2935, and only
     * the 2935 result reaches the view model.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returns early when the fragment is detached, because the 5121 branch needs the
        // activity's cacheDir.
        val activity = this.activity ?: return
        // Any result other than RESULT_OK, such as a cancel, is dropped for all three request
        // codes.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // image picked from another app, handed over as a uri
            6712 -> {

                val uri = data?.data
                // A result without a uri forwards nothing and leaves the page unchanged.
                if (uri != null) {
                    val imageProcessingActivity = ImageProcessingActivity.newIntent(
                        context,
                        uri,
                        true
                    )

                    startActivityForResult(
                        imageProcessingActivity,
                        2935
                    )
                }
            }
            // photo written to the cache file
            5121 -> {

                // If tempdoc.jpg in the activity's cache directory is not an existing regular
                // file, the branch returns without starting processing.
                val cameraPhotoStoreFile = File(activity.cacheDir, "tempdoc.jpg")

                if (cameraPhotoStoreFile.isFile) {
                    val imageProcessingActivity = ImageProcessingActivity.newIntent(
                        context,
                        Uri.fromFile(cameraPhotoStoreFile),
                        true
                    )

                    startActivityForResult(
                        imageProcessingActivity,
                        2935
                    )
                } else return
            }
            // processed image returned by ImageProcessingActivity
            2935 -> {
                // The read runs on Dispatchers.IO, so the bytes are sent with postValue, because
                // LiveData allows setValue only on the main thread.
                lifecycleScope.launch(Dispatchers.IO) {
                    // If data, its uri or the opened stream is null, imageBytes is null and null
                    // is still posted. use closes the buffered stream after readBytes.
                    val imageBytes = data?.data?.let {
                        requireContext().contentResolver.openInputStream(it)?.buffered()?.use { it.readBytes() }
                    }
                    viewModel.imageBytes.postValue(imageBytes)
                }
            }
        }
    }

    override fun bindViews(view: View) {
        super.bindViews(view)

        titleTextView = view.findViewById(R.id.tv_title)
        iconImageView = view.findViewById(R.id.button_info)
        bankRemarkTextView = view.findViewById(R.id.tv_bank_statement_remark)
        documentImageView = view.findViewById(R.id.iv_document_proof)
        frameViewGroup = view.findViewById(R.id.vg_frame)
        placeholderGroup = view.findViewById(R.id.group_placeholder)
    }

    override val layoutId: Int = R.layout.fragment_registration_document_proof_upload_v2

    /** Next sends the page's document. */
    override suspend fun isEnabled(): Boolean = viewModel.collectAnswers()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override suspend fun loadData() {
        super.loadData()

        // Bundle.getInt gives 0 when the key is absent, so the chain is null only when arguments
        // is null or fromCode returns null; either case throws IllegalArgumentException below.
        val requiredProofType = arguments?.getInt(getArgumentKey())?.let { PageKind.FACTORY.fromCode(it) }?.let {
            DocumentProofPageViewModel.ProofTypeState(it)
        }

        // lifecycleScope runs on the main thread, which LiveData.setValue needs. documentStatus is
        // set before viewModel.loadData runs, so getPageState's !! holds from then on.
        withContext(lifecycleScope.coroutineContext) {
            viewModel.documentStatus.value = requiredProofType ?: throw IllegalArgumentException("Required value was null.")
        }
        // The document the server holds for the page comes back into it.
        viewModel.loadData()
    }
}
