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

/**
 * Verify-new-email step. It shows the pending email and wires the next and resend buttons. On
 * success it sets the activity result.
 */
class UpdateContactInfoVerifyNewEmailFragment : BaseContactInfoFragment<UpdateContactInfoVerifyNewEmailViewModel>() {

    override fun layoutResId() = R.layout.fragment_update_contact_info_verify_new_email

    override fun viewModelClass() = UpdateContactInfoVerifyNewEmailViewModel::class.java

    override fun screenName() = "UpdateContactInfoVerifyNewEmailFragment"

    /**
     * No inputs, checkbox groups or view groups are registered with the base class. So the input
     * callbacks do nothing and the lists below stay empty.
     */
    override fun onEnterPressed() {
        //do nothing
    }

    override fun onInputFocused() {
        //do nothing
    }

    override fun onInputCleared() {
        //do nothing
    }

    override fun checkBoxGroups(): List<CheckBoxViewGroup> {
        return listOf()
    }

    override fun viewGroups(): List<ViewGroup> {
        return listOf()
    }

    override fun textInputLayouts(): List<TextInputLayout> {
        return listOf()
    }

    override fun visibilityMap(): Map<ViewGroup, LiveData<Boolean>> = emptyMap()

    private var countdownJob: Job? = null

    companion object {

        fun newInstance(): UpdateContactInfoVerifyNewEmailFragment {
            return UpdateContactInfoVerifyNewEmailFragment()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.emailData.observe(viewLifecycleOwner, TextViewObserver(this))
    }

    override fun setupViews() {
        super.setupViews()
        nextButton.setOnClickListener(ActivityClickListener(this))
        resendButton.setOnClickListener(EmailVerifySetupListener(this))
        // The job is kept so onDestroy can cancel the countdown.
        countdownJob = lifecycleScope.launch(block = EmailResendCountdownCoroutine(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling and clearing the reference stops the countdown and drops the finished job.
        countdownJob?.cancel()
        countdownJob = null
    }

    private lateinit var emailTextView: TextView

    private lateinit var resendButton: MaterialButton

    private lateinit var nextButton: MaterialButton

    /**
     * The lateinit views throw if read before this runs.
     */
    override fun bindViews(view: View) {
        super.bindViews(view)
        emailTextView = view.findViewById(R.id.tv_email)
        nextButton = view.findViewById(R.id.button_next)
        resendButton = view.findViewById(R.id.button_resend)
    }

    override suspend fun verifyAndFinish(): Boolean {
        return if (requireViewModel().verifyNewEmail()) {
            // RESULT_OK is set before the dialog. The caller sees success even if the dialog is
            // not confirmed.
            requireActivity().setResult(Activity.RESULT_OK)
            val result = dialogFactory.askForBooleanWithDialog(null, null, null,
                R.string.owner_update_contact_info_update_email_success_message,
                null, R.string.general_ok, null, null, null, null
            )
            // A null answer, such as a dismissed dialog, counts as false.
            result == true
        }
        else {
            false
        }
    }

    /**
     * This screen adds no extra gate before verifyAndFinish.
     */
    override suspend fun canProceed() = true

    override fun handleError(error: ApplicationError) {
        ApplicationErrorHandler.handleFragmentError(
            error, this, VerifyEmailErrorHandler(this)
        )
    }
}
