/*
 * Drives the confirm-by-current-e-mail step of a contact change. It finds its two buttons, wires
 * their clicks to the host activity and the ReviewStatusViewModel, and answers the base class's
 * navigation questions. The step has no input fields, so every form hook returns empty or does
 * nothing. Moving forward waits on the view model's checkEligibility, while moving back is always
 * allowed.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.app.ui.CheckBoxViewGroup
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.launch

/**
 * The step of a mobile change that confirms it through the current e-mail address: next asks
 * whether the link in that e-mail has been opened, resend sends the e-mail again.
 */
class UpdateContactInfoVerifyOldEmailFragment : BaseContactInfoFragment<ReviewStatusViewModel>() {
    private lateinit var nextButton: MaterialButton
    private lateinit var resendButton: MaterialButton

    override val screenName = "UpdateContactInfoVerifyOldEmailFragment"

    override val layoutId = R.layout.fragment_update_contact_info_verify_old_email

    override fun getViewModelClass() = ReviewStatusViewModel::class.java

    override fun bindViews(view: View) {
        // Base views are bound first. The two buttons are lateinit, so setupViews must run only
        // after this, or reading them throws UninitializedPropertyAccessException.
        super.bindViews(view)
        nextButton = view.findViewById(R.id.button_next)
        resendButton = view.findViewById(R.id.button_resend)
    }

    override fun setupViews() {
        super.setupViews()
        // updateContactInfoActivity may be null, and in that case the click does nothing.
        nextButton.setOnClickListener { updateContactInfoActivity?.setupFab() }
        // The call runs in the fragment's lifecycleScope, so it is cancelled when the fragment's
        // lifecycle is destroyed.
        resendButton.setOnClickListener { lifecycleScope.launch { viewModel.checkRegistrationComplete() } }
    }

    override fun getValidationObservers(): Map<ViewGroup, LiveData<Boolean>> = emptyMap()

    override fun getCheckBoxViewGroups(): List<CheckBoxViewGroup> = emptyList()

    override fun getViewGroups(): List<ViewGroup> = emptyList()

    override fun getTextInputLayouts(): List<TextInputLayout> = emptyList()

    override fun onEditorDone() {}

    override fun setupInitialState() {}

    override fun setupObservers() {}

    /**
     * The step is left forward only when checkEligibility returns true.
     */
    override suspend fun requestForwardNavigation(): Boolean = viewModel.checkEligibility()

    override suspend fun requestBackwardNavigation() = true

    companion object {
        fun newInstance() = UpdateContactInfoVerifyOldEmailFragment()
    }
}
