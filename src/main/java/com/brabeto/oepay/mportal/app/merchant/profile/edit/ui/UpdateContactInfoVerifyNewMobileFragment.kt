/*
 * Collects an auth code for a new mobile number and submits it as one step of the contact-info
 * flow. bindViews looks up the lateinit views, and setupViews then wires them. The editor's done
 * action and the next button lead to the same submission, and the resend button gets its own
 * listener. A countdown coroutine starts at setup and is kept in verifyJob until onDestroy cancels
 * it. Forward navigation waits until the view model is ready to submit, and errors go through
 * IncorrectOtpErrorHandler.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.brabeto.mpcore.base.error.ApplicationError
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.app.ui.CheckBoxViewGroup
import com.brabeto.oepay.mportal.errorhandling.ApplicationErrorHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UpdateContactInfoVerifyNewMobileFragment : BaseContactInfoFragment<UpdateContactProfileViewModel>() {
    companion object {
        fun newInstance(): UpdateContactInfoVerifyNewMobileFragment {
            return UpdateContactInfoVerifyNewMobileFragment()
        }
    }

    private var verifyJob: Job? = null

    lateinit var authCodeViewGroup: ViewGroup
    lateinit var authCodePrefixTextView: TextView
    lateinit var authCodeEditText: EditText
    private lateinit var submitButton: MaterialButton
    lateinit var resendButton: MaterialButton

    override fun observeViewModel() {
        super.observeViewModel()
        activityViewModel.pendingValue.observe(viewLifecycleOwner, EmailObserver(this))
        viewModel.email.observe(viewLifecycleOwner, AuthCodePrefixObserver(this))
    }

    override fun setupViews() {
        super.setupViews()
        authCodeEditText.setOnEditorActionListener(this)
        submitButton.setOnClickListener(ActivityCloseClickListener(this))
        resendButton.setOnClickListener(ClearTextClickListener(this))
        // The job is kept so that onDestroy can cancel the countdown.
        verifyJob = lifecycleScope.launch { VerifyNewMobileCountdownCoroutine(this@UpdateContactInfoVerifyNewMobileFragment).countdown() }
    }

    override fun getCheckBoxViewGroups(): List<CheckBoxViewGroup> {
        return emptyList()
    }

    override fun getViewGroups(): List<ViewGroup> {
        return listOf(authCodeViewGroup)
    }

    override fun getTextInputLayouts(): List<TextInputLayout> {
        return emptyList()
    }

    override fun getValidationObservers(): Map<ViewGroup, LiveData<Boolean>> {
        // The auth code group is the only validated group, and its state comes from
        // viewModel.enabled.
        return mapOf(
                authCodeViewGroup to viewModel.enabled
        )
    }

    override fun setupInitialState() {
        bindStringInput(authCodeEditText, viewModel.mobile)
    }

    override fun onEditorDone() {
        // Sends the keyboard's done action through the next button, so both take the same submit
        // path.
        submitButton.performClick()
    }

    override fun setupObservers() {
        bindValidation(
                viewModel.status,
                MobileRuleRegistryLambda(this)
        )
    }

    override val layoutId: Int
        get() = R.layout.fragment_update_contact_info_verify_new_mobile

    override fun getViewModelClass(): Class<UpdateContactProfileViewModel> {
        return UpdateContactProfileViewModel::class.java
    }

    override val screenName: String
        get() = "UpdateContactInfoVerifyNewMobileFragment"

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown and drops the reference, so the destroyed fragment holds no
        // running job.
        verifyJob?.apply {
            cancel()
            verifyJob = null
        }
    }

    /**
     * Every view that setupViews uses is assigned here, so this must run before it.
     */
    override fun bindViews(view: View) {
        super.bindViews(view)
        authCodeViewGroup = view.findViewById(R.id.viewgroup_auth_code)
        authCodePrefixTextView = view.findViewById(R.id.textview_auth_code_prefix)
        authCodeEditText = view.findViewById(R.id.et_auth_code)
        submitButton = view.findViewById(R.id.button_next)
        resendButton = view.findViewById(R.id.button_resend)
    }

    override suspend fun requestForwardNavigation(): Boolean {
        // A false from awaitSubmitReady stops navigation before any result is set.
        if (!viewModel.awaitSubmitReady()) return false
        // RESULT_OK is set before the dialog, so it stays set even when the dialog returns false
        // or null.
        requireActivity().setResult(Activity.RESULT_OK)
        // Returns the dialog answer, with null treated as false.
        return dialogManager.askForBooleanWithDialog(null, null, null, R.string.owner_update_contact_info_update_mobile_success_message,
                null, R.string.general_ok, null, null, null, null) ?: false
    }

    override suspend fun requestBackwardNavigation(): Boolean {
        // Going back from this step needs no confirmation.
        return true
    }

    override fun showError(error: ApplicationError) {
        // Passes this fragment and an IncorrectOtpErrorHandler built from it to the shared error
        // handler.
        ApplicationErrorHandler.INSTANCE.handleFragmentError(error, this, IncorrectOtpErrorHandler(this), null)
    }
}
