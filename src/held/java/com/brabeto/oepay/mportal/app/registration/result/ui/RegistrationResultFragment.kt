package com.brabeto.oepay.mportal.app.registration.result.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.domain.edd.model.EddMode
import com.brabeto.oepay.mportal.app.edd.ui.EddActivity
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationViewModelFragment
import com.brabeto.oepay.mportal.app.ui.CheckBoxViewGroup
import com.brabeto.oepay.mportal.registration2.RegistrationStage

/**
 * Result screen for a registration. The update button asks isEnabled, which sets the activity
 * result or opens the EDD questionnaire depending on the registration stage.
 */
class RegistrationResultFragment : RegistrationViewModelFragment<RegistrationResultFragmentViewModelV2>() {
    override val layoutId: Int get() = R.layout.fragment_registration_result
    override val checkBoxViewGroups: List<CheckBoxViewGroup> get() = emptyList()
    override val viewGroups: List<ViewGroup> get() = emptyList()

    override val textInputLayouts: List<TextInputLayout> get() = emptyList()
    override val validationObservers: Map<ViewGroup, LiveData<Boolean>> get() = emptyMap()

    override val screenName: String
        get() = "RegistrationResultFragment"

    private var justSubmitted = false

    private lateinit var titleTextView: TextView
    private lateinit var mainMessagesTextView: TextView
    private lateinit var referenceNumberTextView: TextView
    private lateinit var updateStatusButton: Button

    override fun setupViewModel() {
        super.setupViewModel()

        setViewModel(
            viewModel = ViewModelProvider(
                this,
                viewModelFactory
            )[RegistrationResultFragmentViewModelV2::class.java]
        )

        // The spinner is shown only when the screen was not opened straight after a submit.
        // justSubmitted stays false unless onArguments has already run.
        viewModel.showLoading.value = !justSubmitted
        viewModel.launchEnquireResult()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.errorEvent.observe(this, ErrorObserver(this))
        viewModel.pageState.observe(this, StatusObserver(this))
        // The page title observer is tied to the view lifecycle. The other observers are tied to
        // the fragment itself.
        viewModel.pageTitle.observe(viewLifecycleOwner, MessageObserver(this))
        viewModel.referenceCode.observe(this, ReferenceNumberObserver(this))
        viewModel.loadingStatus.observe(this, ProgressObserver(this))
        viewModel.navigationEvent.observe(this, EddLaunchObserver(this))
    }

    override fun setupViews() {
        super.setupViews()

        updateStatusButton.setOnClickListener(ConfirmClickListener(this))
    }

    override fun setupObservers() {
    }

    override fun setupInitialState() {
    }

    override fun onArguments(arguments: Bundle) {
        super.onArguments(arguments)
        justSubmitted = arguments.getBoolean(justSubmittedKey)
    }

    override fun bindViews(view: View) {
        super.bindViews(view)
        titleTextView = view.findViewById(R.id.textview_title)
        mainMessagesTextView = view.findViewById(R.id.textview_main_messages)
        referenceNumberTextView = view.findViewById(R.id.textview_reference_number)
        updateStatusButton = view.findViewById(R.id.button_update_status)
    }

    /**
     * Both EDD stages return false without asking super. The other stages set the activity result
     * first and then defer to super.
     */
    override suspend fun isEnabled(): Boolean {
        when (viewModel.registrationState.value) {
            RegistrationStage.REJECTED, RegistrationStage.REJECTED_DDA -> {
                // This is a custom result code, 1 + 9450 = 9451, so the caller can tell a
                // rejection apart from RESULT_OK.
                requireActivity().setResult(Activity.RESULT_FIRST_USER + 9450)
            }
            RegistrationStage.APPROVED, RegistrationStage.DECLINED, RegistrationStage.CANCELLED -> {
                // Final stages re-enquire before the activity reports RESULT_OK.
                viewModel.enquireResult()
                requireActivity().setResult(Activity.RESULT_OK)
            }
            RegistrationStage.SET_EDD_QA -> {
                // The first questionnaire opens without a request code, so its result never comes
                // back through onActivityResult.
                startActivity(EddActivity.createIntent(mode = EddMode.FirstMode, context = requireActivity()))
                return false
            }
            RegistrationStage.PENDING_EDD_QA -> {
                // request code of the EDD questionnaire, checked in onActivityResult
                startActivityForResult(EddActivity.createIntent(mode = EddMode.SecondMode, context = requireActivity()), 6854)
                return false
            }
            else -> {
                // do nothing
            }
        }

        return super.isEnabled()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the questionnaire request is handled, and result codes other than OK and CANCELED
        // are ignored.
        if (requestCode == 6854) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // After the questionnaire is completed, the button is re-enabled and the stage
                    // is re-queried so the screen reflects the new state.
                    viewModel.enableButton.value = true
                    viewModel.launchEnquireResult()
                }
                Activity.RESULT_CANCELED -> {
                    // A cancelled questionnaire closes the whole flow and passes the cancellation
                    // back to the caller.
                    requireActivity().setResult(Activity.RESULT_CANCELED)
                    requireActivity().finish()
                }
            }
        }
    }

    override val viewModelClass2: Class<RegistrationResultFragmentViewModelV2>
        get() = RegistrationResultFragmentViewModelV2::class.java

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * onArguments reads this same key, so both sides must keep using it.
         */
        private var justSubmittedKey = "APP_IS_JUST_SUBMITTED"

        fun newInstance(justSubmitted: Boolean): RegistrationResultFragment {
            return RegistrationResultFragment().apply {
                arguments = bundleOf(
                    justSubmittedKey to justSubmitted
                )
            }
        }
    }
}
