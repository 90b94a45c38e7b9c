/*
 * Hosts registration preparation as a sequence of PreparationState pages kept in the view model's
 * items and selection. initViews seeds the view model from two intent flags. showPage turns a
 * state into a fragment, or into a child activity whose result onActivityResult maps back to a new
 * selection. requestForwardNavigation picks the next page and then hands over to the base class;
 * it asks the server for the registration stage when it leaves the pending or verifying page. A
 * null selection is how a cancelled child or a closed result screen ends the flow.
 */
package com.brabeto.oepay.mportal.app.registration.preparation.ui

import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationPhoneVerificationFragment
import com.brabeto.oepay.mportal.app.registration.channelcode.ui.ChannelCodeFragment
import com.brabeto.oepay.mportal.app.registration.preparation.ui.RegistrationPreparationViewModel.PreparationState
import com.brabeto.oepay.mportal.app.registration.result.ui.RegistrationResultActivityV2
import com.brabeto.oepay.mportal.app.registration.review.ui.RegistrationReviewActivityV2
import com.brabeto.oepay.mportal.app.registration.typeselection.ui.RegistrationTypeSelectionFragmentV2
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationActivity
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationStepsActivityV2
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationViewModelFragment
import com.brabeto.oepay.mportal.cache.PageMode
import com.brabeto.oepay.mportal.registration2.RegistrationStage
import com.brabeto.oepay.mportal.ui.base.EmptyFragment

class RegistrationPreparationActivityV2 : RegistrationActivity<PreparationState, RegistrationPreparationViewModel>(),
        RegistrationTypeSelectionFragmentV2.RegistrationTypeSelectionListener {

    private val pageTag = "RegistrationPreparationActivityV2"

    /**
     * Returned as resultCallback so the base activity can render each state through showPage. No
     * page (a child screen cancelled, or the result screen closed) ends the registration: the
     * launcher routes afresh.
     */
    @Suppress("UNCHECKED_CAST")
    private var pageHandler: (PreparationState?) -> Unit = RegistrationResultHandler(this) as (PreparationState?) -> Unit

    override fun initViews() {
        super.initViews()
        // viewModel
        val vm = ViewModelProvider(this, viewModelFactory).get(RegistrationPreparationViewModel::class.java)
        // The other members that use viewModel depend on this assignment, and it is not set
        // anywhere else in this class.
        viewModel = vm
        // Missing extras default to false. The keys must match the ones createIntent writes.
        vm.setSubmitting(intent?.extras?.getBoolean("resumeByPassword") ?: false)
        vm.setTokenChecked(intent?.extras?.getBoolean("resumeByPhoneVerification") ?: false)
        // This is started only after both flags are set, because initPages picks the first page
        // from them. With an app token, submitting gives PendingState; otherwise tokenChecked
        // gives VerifyingState.
        vm.launchRefresh()
    }

    override fun initViewModels() {
        super.initViewModels()
        viewModel.loading.observe(this, Observer<Boolean> {
            // Follows the view model's loading flag, which registrationState posts around the
            // stage refresh.
            loadingView.isVisible = it
        })
    }

    override fun setupLayout() {
        super.setupLayout()
        // The navigation bar's back button stays off for every page this activity shows.
        navigationBar.setBackButtonEnabled(false)
    }

    override val toolbarTitle: String get() = getString(R.string.registration_title)

    override val resultCallback: (PreparationState) -> Unit get() = pageHandler

    /** The type is chosen: on to the registration steps. */
    override fun openNextStep() = navigateForward()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A review that returns OK leads to CompletedState, steps OK to LockedState, and a result
        // OK to null. A cancel from any child also gives null, and the custom exit code returns to
        // LockedState. Other request or result codes leave the selection as it is.
        if (RESULT_OK == resultCode) {
            when (requestCode) {
                REQUEST_CODE_REGISTRATION_REVIEW -> {
                    viewModel.selection.value = PreparationState.CompletedState.INSTANCE
                }
                REQUEST_CODE_REGISTRATION_RESULT -> {
                    viewModel.selection.value = null
                }
                REQUEST_CODE_REGISTRATION_STEPS -> {
                    viewModel.selection.value = PreparationState.LockedState.INSTANCE
                }
            }
        } else if (RESULT_CANCELED == resultCode) {
            viewModel.selection.value = null
        } else if (RESULT_EXIT_REGISTRATION_PROCESS == resultCode) {
            viewModel.selection.value = PreparationState.LockedState.INSTANCE
        }
    }

    override val screenName: String get() = pageTag

    override fun showPage(page: PreparationState) {
        // The first five states host a fragment in place. The last three show an EmptyFragment and
        // launch a child activity for result, and that activity's outcome comes back through
        // onActivityResult.
        when (page) {
            is PreparationState.PendingState -> {
                showFragment(RegistrationResumeV2Fragment.Companion.newInstance(), false, true)
            }

            is PreparationState.VerifyingState -> {
                showFragment(RegistrationPhoneVerificationFragment.Companion.newInstance(), false, true)
            }

            is PreparationState.SubmittedState -> {
                showFragment(ChannelCodeFragment.Companion.create(), false, true)
            }

            is PreparationState.FailedState -> {
                // The failed and cancelled pages share the type selection fragment and differ only
                // in the flag passed to newInstance.
                showFragment(RegistrationTypeSelectionFragmentV2.newInstance(false), false, true)
            }

            is PreparationState.CancelledState -> {
                showFragment(RegistrationTypeSelectionFragmentV2.newInstance(true), false, true)
            }

            is PreparationState.ExpiredState -> {
                showFragment(EmptyFragment.companion.newInstance(), true, true)
                // The steps, review and result activities all open with PageMode.FirstPage.
                startActivityForResult(RegistrationStepsActivityV2.newIntent(this, PageMode.FirstPage.INSTANCE), REQUEST_CODE_REGISTRATION_STEPS)
            }

            is PreparationState.LockedState -> {
                showFragment(EmptyFragment.companion.newInstance(), true, true)
                startActivityForResult(RegistrationReviewActivityV2.newIntent(this, PageMode.FirstPage.INSTANCE), REQUEST_CODE_REGISTRATION_REVIEW)
            }

            is PreparationState.CompletedState -> {
                showFragment(EmptyFragment.companion.newInstance(), true, true)
                startActivityForResult(RegistrationResultActivityV2.companion.createIntent(this, false), REQUEST_CODE_REGISTRATION_RESULT)
            }
        }
    }

    override suspend fun requestForwardNavigation(): Boolean {
        val startPageState = viewModel.selection.value
        // Only the pending and verifying pages consult the server. The other pages follow a fixed
        // chain: Submitted to Cancelled, Cancelled or Failed to Expired, Expired to Locked, Locked
        // to Completed. A Completed or null selection leaves items unchanged.
        if (startPageState == PreparationState.PendingState.INSTANCE || startPageState == PreparationState.VerifyingState.INSTANCE) {
            // check api for the state
            val registrationStage = viewModel.loadStateAsync().await()
            if (startPageState == PreparationState.VerifyingState.INSTANCE) {
                // Resumed after the owner's sign-in (this device holds no draft): the application's answers come down, as after a resume with the password.
                RegistrationPreparationViewModel.getRepository(viewModel).downloadQaInfo()
            }
            // This when has no else branch, so it must name every RegistrationStage constant, and
            // a new constant will not compile until it is placed here. For example, UPLOAD_BR
            // gives ExpiredState, which opens the steps activity, and REVIEW or SET_CONTACT_INFO
            // gives LockedState, which opens the review activity.
            val finalStartPageState = when (registrationStage) {
                null -> null
                RegistrationStage.NONE, RegistrationStage.SET_QA_INFO -> {
                    PreparationState.FailedState.INSTANCE
                }
                RegistrationStage.VERIFY_PHONE,
                RegistrationStage.VERIFY_EMAIL,
                RegistrationStage.UPLOAD_BR,
                RegistrationStage.UPLOAD_IRD_DOC,
                RegistrationStage.UPLOAD_BANK_DOC,
                RegistrationStage.SET_MERT_PROFILE,
                RegistrationStage.SET_BO,
                RegistrationStage.SET_BANK_ACC -> {
                    PreparationState.ExpiredState.INSTANCE
                }
                RegistrationStage.SET_CONTACT_INFO -> {
                    PreparationState.LockedState.INSTANCE
                }
                RegistrationStage.REVIEW -> {
                    PreparationState.LockedState.INSTANCE
                }
                RegistrationStage.PENDING,
                RegistrationStage.APPROVED,
                RegistrationStage.REJECTED,
                RegistrationStage.REJECTED_DDA,
                RegistrationStage.CANCELLED,
                RegistrationStage.DECLINED,
                RegistrationStage.SET_EDD_QA,
                RegistrationStage.PENDING_EDD_QA -> {
                    PreparationState.CompletedState.INSTANCE
                }
            }
            // A null stage keeps the current items unchanged.
            if (finalStartPageState != null) {
                viewModel.items.clear()
                viewModel.items.add(finalStartPageState)
            }
        } else if (startPageState == PreparationState.SubmittedState.INSTANCE) {
            // move on to the page after the current one
            viewModel.items.clear()
            viewModel.items.add(PreparationState.CancelledState.INSTANCE)
        } else if (startPageState == PreparationState.CancelledState.INSTANCE || startPageState == PreparationState.FailedState.INSTANCE) {
            viewModel.items.clear()
            viewModel.items.add(PreparationState.ExpiredState.INSTANCE)
        } else if (startPageState == PreparationState.ExpiredState.INSTANCE) {
            viewModel.items.clear()
            viewModel.items.add(PreparationState.LockedState.INSTANCE)
        } else if (startPageState == PreparationState.LockedState.INSTANCE) {
            viewModel.items.clear()
            viewModel.items.add(PreparationState.CompletedState.INSTANCE)
        }
        // Reached on every branch, after the items have been rewritten.
        return super.requestForwardNavigation()
    }

    companion object {

        /** For the page handler: the page shown, and the view model it reads. */
        @JvmStatic fun bindViewModel(activity: RegistrationPreparationActivityV2, fragment: RegistrationViewModelFragment<*>?) {
            activity.stepFragment = fragment
        }

        @JvmStatic fun getViewModel(activity: RegistrationPreparationActivityV2) = activity.viewModel

        /**
         * The request codes tell the three child activities apart in onActivityResult.
         * RESULT_EXIT_REGISTRATION_PROCESS is a result code distinct from RESULT_OK and
         * RESULT_CANCELED, and it maps to LockedState.
         */
        private const val REQUEST_CODE_REGISTRATION_REVIEW = 5615
        private const val REQUEST_CODE_REGISTRATION_RESULT = 5693
        private const val REQUEST_CODE_REGISTRATION_STEPS = 8121
        private const val RESULT_EXIT_REGISTRATION_PROCESS = 9451

        /**
         * The landing menu names the two flags by its tick boxes; they choose how an application
         * kept on the server is resumed: by its password, or by the SMS code.
         */
        fun createIntent(context: Context,
              isTnCTickBoxChecked: Boolean,
              isPdpaTickBoxChecked: Boolean): Intent {
            val intent = Intent(context, RegistrationPreparationActivityV2::class.java)
            // initViews reads these keys, so renaming only one side makes that flag read as false.
            intent.putExtra("resumeByPassword", isTnCTickBoxChecked)
            intent.putExtra("resumeByPhoneVerification", isPdpaTickBoxChecked)
            intent.putExtra("pageMode", PageMode.FirstPage.INSTANCE.code)
            return intent
        }

    }

}
