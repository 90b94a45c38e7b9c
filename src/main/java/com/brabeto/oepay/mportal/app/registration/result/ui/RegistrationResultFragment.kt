/*
 * Shows the outcome of a registration and decides where the screen goes next from the registration
 * stage. When the fragment is set up, the view model is asked for the result, and its LiveData is
 * wired to observer objects that receive this fragment. The companion's static accessors hand
 * those objects the fragment's private views and view model. isEnabled sets the activity result
 * for final stages or launches the EDD questionnaire, and onActivityResult either asks for the
 * result again or cancels the activity.
 */
package com.brabeto.oepay.mportal.app.registration.result.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.app.edd.data.EddMode
import com.brabeto.oepay.mportal.app.edd.ui.EddActivity
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationActivity
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationViewModelFragment
import com.brabeto.oepay.mportal.registration2.RegistrationStage

class RegistrationResultFragment : RegistrationViewModelFragment<RegistrationResultFragmentViewModelV2>() {
    override val layoutId: Int get() = R.layout.fragment_registration_result

    override val screenName: String
        get() = "RegistrationResultFragment"

    /**
     * Set from the arguments in onArguments; when true, the loading indicator is not switched on
     * at init.
     */
    private var justSubmitted = false

    private lateinit var titleTextView: TextView
    private lateinit var mainMessagesTextView: TextView
    private lateinit var referenceNumberTextView: TextView
    private lateinit var updateStatusButton: Button

    override fun initViewModel() {
        super.initViewModel()

        // A fragment opened right after submission skips the loading state; any other opening
        // shows it while the result is enquired.
        viewModel.showLoading.value = !justSubmitted
        viewModel.enquireResult()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.errorEvent.observe(this) { if (it != null) showError(it) }
        viewModel.pageState.observe(this, StatusObserver<Any>(this))
        // Title is tied to the view lifecycle, while the other observers are tied to the fragment
        // and stay registered until the fragment itself is destroyed.
        viewModel.title.observe(viewLifecycleOwner, MessageObserver<Any>(this))
        viewModel.referenceCode.observe(this, ReferenceNumberObserver<Any>(this))
        viewModel.loadingStatus.observe(this, ProgressObserver<Any>(this))
        viewModel.navigationEvent.observe(this, EddLaunchObserver<Any>(this))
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
        // getBoolean gives false when the key is absent, so a fragment made without newInstance
        // shows loading.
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
     * Returns false for both EDD stages after launching EddActivity; other stages set the activity
     * result where listed and then defer to the base class.
     */
    override suspend fun isEnabled(): Boolean {
        when (viewModel.registrationState.value) {
            RegistrationStage.REJECTED, RegistrationStage.REJECTED_DDA -> {
                // RESULT_FIRST_USER is 1, so the code reported for both rejected stages is 9451.
                requireActivity().setResult(Activity.RESULT_FIRST_USER + 9450)
            }
            RegistrationStage.APPROVED, RegistrationStage.DECLINED, RegistrationStage.CANCELLED -> {
                // The application is over: this device forgets it (the app token, its keys and the
                // draft) before the activity reports RESULT_OK, so the launcher routes afresh.
                viewModel.invalidateLocalCache()
                requireActivity().setResult(Activity.RESULT_OK)
            }
            RegistrationStage.SET_EDD_QA -> {
                // The first mode is started without a request code, so onActivityResult never sees
                // it end.
                startActivity(EddActivity.Companion(null).createIntent(requireActivity(), EddMode.FirstMode.INSTANCE))
                return false
            }
            RegistrationStage.PENDING_EDD_QA -> {
                // request code of the EDD questionnaire, checked in onActivityResult
                startActivityForResult(EddActivity.Companion(null).createIntent(requireActivity(), EddMode.SecondMode.INSTANCE), 6854)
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

        // Matches the request code used for the second EDD mode in isEnabled; results from other
        // requests are ignored.
        if (requestCode == 6854) {
            // Result codes other than OK and CANCELED fall through with no action.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // Turns the button back on and enquires again, so the stage reached after the
                    // questionnaire is shown.
                    viewModel.enableButton.value = true
                    viewModel.enquireResult()
                }
                Activity.RESULT_CANCELED -> {
                    // Passes the cancellation on to the activity's caller and closes the activity.
                    requireActivity().setResult(Activity.RESULT_CANCELED)
                    requireActivity().finish()
                }
            }
        }
    }

    override fun getViewModelClass() = RegistrationResultFragmentViewModelV2::class.java

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private var justSubmittedKey = "APP_IS_JUST_SUBMITTED"

        /**
         * Expose the fragment's private view model and views through static methods that Java code
         * can call.
         */
        @JvmStatic fun getViewModel(fragment: RegistrationResultFragment) = fragment.viewModel
        @JvmStatic fun getTitleTextView(fragment: RegistrationResultFragment) = fragment.titleTextView
        @JvmStatic fun getMainMessagesTextView(fragment: RegistrationResultFragment) = fragment.mainMessagesTextView
        @JvmStatic fun getReferenceNumberTextView(fragment: RegistrationResultFragment) = fragment.referenceNumberTextView
        @JvmStatic fun getUpdateStatusButton(fragment: RegistrationResultFragment) = fragment.updateStatusButton
        @JvmStatic fun applyLoading(fragment: RegistrationResultFragment, cancelable: Boolean) = fragment.showProgressDialog(cancelable)
        /**
         * Despite its name, this only dismisses the progress dialog.
         */
        @JvmStatic fun refreshData(fragment: RegistrationResultFragment) = fragment.dismissProgressDialog()

        /** While the application waits, only Update status asks again; the screen's Next stays hidden. */
        @JvmStatic fun onRefreshRequested(fragment: RegistrationResultFragment) =
            (fragment.activity as? RegistrationActivity<*, *>)?.setNavigationBarVisible(false)

        /** Once decided, the screen's Next goes on by the stage (isEnabled). */
        @JvmStatic fun onRetryRequested(fragment: RegistrationResultFragment) =
            (fragment.activity as? RegistrationActivity<*, *>)?.setNavigationBarVisible(true)

        /**
         * Packs the flag into the arguments bundle, which onArguments reads back.
         */
        fun newInstance(justSubmitted: Boolean): RegistrationResultFragment {
            return RegistrationResultFragment().apply {
                arguments = bundleOf(
                    justSubmittedKey to justSubmitted
                )
            }
        }
    }
}
