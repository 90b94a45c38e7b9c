/*
 * Fragment for the new-email verification step. It returns empty lists and an empty map for the
 * base class's input and validation hooks, and its other hooks do nothing. bindViews fills the
 * lateinit views that setupViews then wires: next goes to ActivityClickListener, resend goes to
 * SubmitClickListener, and a resend countdown coroutine starts. The email text is driven by the
 * activity view model's newContactInfo through TextViewObserver. Forward navigation runs
 * viewModel.verifyNewEmail, and only on success does it mark the activity RESULT_OK and show a
 * confirmation dialog.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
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

class UpdateContactInfoVerifyNewEmailFragment : BaseContactInfoFragment<UpdateContactInfoVerifyNewEmailViewModel>() {

    override val layoutId = R.layout.fragment_update_contact_info_verify_new_email

    override fun getViewModelClass() = UpdateContactInfoVerifyNewEmailViewModel::class.java

    override val screenName = "UpdateContactInfoVerifyNewEmailFragment"

    override fun onEditorDone() {
        //do nothing
    }

    override fun setupInitialState() {
        //do nothing
    }

    override fun setupObservers() {
        //do nothing
    }

    override fun getCheckBoxViewGroups(): List<CheckBoxViewGroup> {
        return listOf()
    }

    override fun getViewGroups(): List<ViewGroup> {
        return listOf()
    }

    override fun getTextInputLayouts(): List<TextInputLayout> {
        return listOf()
    }

    /**
     * Like the list getters above, this gives the base class nothing to validate, because this
     * screen has no editable inputs.
     */
    override fun getValidationObservers(): Map<ViewGroup, LiveData<Boolean>> = emptyMap()

    /**
     * Keeps the countdown launched in setupViews so onDestroy can cancel it and drop the
     * reference.
     */
    private var countdownJob: Job? = null

    companion object {

        fun newInstance(): UpdateContactInfoVerifyNewEmailFragment {
            return UpdateContactInfoVerifyNewEmailFragment()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        activityViewModel.newContactInfo.observe(viewLifecycleOwner, TextViewObserver(this))
    }

    override fun setupViews() {
        super.setupViews()
        nextButton.setOnClickListener(ActivityClickListener(this))
        resendButton.setOnClickListener(SubmitClickListener(this))
        // Runs in lifecycleScope, so it is also cancelled when the fragment's lifecycle is
        // destroyed.
        countdownJob = lifecycleScope.launch { EmailResendCountdownCoroutine(this@UpdateContactInfoVerifyNewEmailFragment)() }
    }

    override fun onDestroy() {
        super.onDestroy()
        countdownJob?.cancel()
        countdownJob = null
    }

    /**
     * Unlike nextButton, this and resendButton are not private. Reading any of these lateinit
     * views before bindViews throws UninitializedPropertyAccessException.
     */
    lateinit var emailTextView: TextView

    lateinit var resendButton: MaterialButton

    private lateinit var nextButton: MaterialButton

    override fun bindViews(view: View) {
        super.bindViews(view)
        emailTextView = view.findViewById(R.id.tv_email)
        nextButton = view.findViewById(R.id.button_next)
        resendButton = view.findViewById(R.id.button_resend)
    }

    /**
     * RESULT_OK is set as soon as verification passes and before the dialog, so it stays set even
     * when the dialog result is false or null. The method returns true only when the dialog result
     * is exactly true.
     */
    override suspend fun requestForwardNavigation(): Boolean {
        return if (viewModel.verifyNewEmail()) {
            requireActivity().setResult(Activity.RESULT_OK)
            val result = dialogManager.askForBooleanWithDialog(null, null, null,
                R.string.owner_update_contact_info_update_email_success_message,
                null, R.string.general_ok, null, null, null, null
            )
            result == true
        }
        else {
            false
        }
    }

    /**
     * Going back is always allowed, with no confirmation.
     */
    override suspend fun requestBackwardNavigation() = true

    override fun showError(error: ApplicationError) {
        // Errors are routed through the shared handler with a VerifyEmailErrorHandler bound to
        // this fragment, and null as the last argument.
        ApplicationErrorHandler.INSTANCE.handleFragmentError(
            error, this, VerifyEmailErrorHandler(this), null
        )
    }
}
