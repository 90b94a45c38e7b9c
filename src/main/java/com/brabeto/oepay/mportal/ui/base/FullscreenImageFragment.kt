/*
 * Shows one registration document image at full screen. newInstance stores a DocumentType under
 * docTypeKey in the arguments. loadData reads it back through the argument delegate and asks
 * ReviewViewModel to load that document. observeViewModel then passes imageLiveData to an
 * ImageBytesObserver built with this fragment. The form hooks return empty collections because the
 * screen has no inputs to check.
 */
package com.brabeto.oepay.mportal.ui.base

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import com.google.android.material.textfield.TextInputLayout
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.app.registration.review.ui.ReviewViewModel
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationViewModelFragment
import com.brabeto.oepay.mportal.app.ui.CheckBoxViewGroup
import com.brabeto.oepay.mportal.l.a.ArgumentDelegate
import com.brabeto.oepay.mportal.registration2.DocumentType

class FullscreenImageFragment : RegistrationViewModelFragment<ReviewViewModel>() {

    lateinit var imageView: ImageView
    /**
     * Reads the Serializable value stored in the arguments under docTypeKey.
     */
    private val docTypeDelegate = ArgumentDelegate.SerializableArgument<DocumentType>(docTypeKey)
    private val documentProofType by docTypeDelegate

    companion object {
        private const val docTypeKey = "docType"
        fun newInstance(docType: DocumentType) = FullscreenImageFragment().apply {
            arguments = bundleOf(docTypeKey to docType)
        }
    }

    override val screenName: String = "FullscreenImageFragment"

    override fun getTextInputLayouts(): List<TextInputLayout> = emptyList()

    override fun getCheckBoxViewGroups(): List<CheckBoxViewGroup> = emptyList()

    override fun getViewGroups(): List<ViewGroup> = emptyList()

    override fun getValidationObservers(): Map<ViewGroup, LiveData<Boolean>> = emptyMap()

    override val layoutId: Int
        get() = R.layout.fragment_fullscreen_image

    override fun getViewModelClass(): Class<ReviewViewModel> = ReviewViewModel::class.java

    override fun bindViews(view: View) {
        super.bindViews(view)
        imageView = view.findViewById(R.id.imageview)
    }

    override suspend fun loadData() {
        super.loadData()
        // Without a document type in the arguments, nothing is loaded and the screen stays empty.
        val docType = documentProofType ?: return
        viewModel.loadDocument(docType)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Observes on viewLifecycleOwner, so the observer ends with the view.
        viewModel.imageLiveData.observe(viewLifecycleOwner, ImageBytesObserver(this))
    }

    override fun setupInitialState() {
    }

    override fun setupObservers() {
    }
}
