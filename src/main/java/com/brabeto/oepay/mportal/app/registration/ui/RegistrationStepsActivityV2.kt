/*
 * Shows the five registration steps and launches the screen for whichever step the view model
 * selects. setupData binds the views, which the companion's static accessors expose.
 * initViewModels attaches observers for each step's reached flag, the business category and the
 * navigation state, then starts initPages. Each step screen is started for a result: RESULT_OK
 * asks the view model to refresh, and -9999 is passed up. A null selection at the last stage
 * finishes this screen with RESULT_OK.
 */
package com.brabeto.oepay.mportal.app.registration.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationAccountSetupActivityV2
import com.brabeto.oepay.mportal.app.registration.merchantprofile.ui.RegistrationMerchantActivity
import com.brabeto.oepay.mportal.app.registration.documentproof.ui.RegistrationDocumentProofActivityV2
import com.brabeto.oepay.mportal.app.registration.banksettlement.ui.RegistrationBankActivity
import com.brabeto.oepay.mportal.app.registration.shareholder.ui.RegistrationShareholdersActivity
import com.brabeto.oepay.mportal.app.registration.ui.view.RegistrationStepView
import com.brabeto.oepay.mportal.cache.PageMode
import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity

/**
 * The registration steps screen, opened once the type is chosen: the five steps, lit up to the
 * one the draft's stage has reached, under a title and icon for the business category.
 */
class RegistrationStepsActivityV2 : GeneralToolbarActivity() {

    override val screenName: String = "RegistrationStepsActivityV2"

    override val toolbarTitle: String?
        get() = getString(R.string.registration_title)

    override val layoutResId: Int get() = R.layout.activity_registration_steps

    override fun showHomeAsUp(): Boolean = false

    lateinit var viewModel: RegistrationViewModel

    private lateinit var toolbar: Toolbar
    private lateinit var appBarContent: ViewGroup
    private lateinit var businessTypeIcon: ImageView
    private lateinit var accountSetupStep: RegistrationStepView
    private lateinit var documentProofStep: RegistrationStepView
    private lateinit var merchantDetailStep: RegistrationStepView
    private lateinit var shareholderStep: RegistrationStepView
    private lateinit var bankSettlementStep: RegistrationStepView
    private lateinit var progress: View

    override fun setupData() {
        super.setupData()
        toolbar = findViewById(R.id.toolbar)
        appBarContent = findViewById(R.id.layout_appbar_content)
        businessTypeIcon = findViewById(R.id.imageview_business_type)
        accountSetupStep = findViewById(R.id.stepview_account_setup)
        documentProofStep = findViewById(R.id.stepview_document_proof)
        merchantDetailStep = findViewById(R.id.stepview_merchant_detail)
        shareholderStep = findViewById(R.id.stepview_shareholder)
        bankSettlementStep = findViewById(R.id.stepview_bank_settlement)
        progress = findViewById(R.id.progressbar)
        // A step left before it is done opens again on a tap.
        accountSetupStep.setOnClickListener {
            // Only the account setup step reacts to a tap, and only while selection is still the
            // initial step; at any later stage the tap does nothing.
            if (viewModel.selection.value == RegistrationViewModel.RegistrationStep.InitialStep.INSTANCE) openStep(viewModel.selection.value)
        }
    }

    override fun initViewModels() {
        super.initViewModels()
        // Scoped to this activity, so the view model and the stage it holds survive a
        // configuration change.
        viewModel = ViewModelProvider(this, viewModelFactory).get(RegistrationViewModel::class.java)
        viewModel.step1Reached.observe(this, StepViewLightenedObserver<Any>(this))
        viewModel.step2Reached.observe(this, SecondViewLightenedObserver<Any>(this))
        viewModel.step3Reached.observe(this, ThirdViewLightenedObserver<Any>(this))
        viewModel.step4Reached.observe(this, FourthViewLightenedObserver<Any>(this))
        viewModel.step5Reached.observe(this, FifthViewLightenedObserver<Any>(this))
        viewModel.businessCategory.observe(this, RegistrationTitleObserver<Any>(this))
        viewModel.navigationEnabled.observe(this, NavigationStateObserver<Any>(this))
        // LiveData hands the latest selection to this observer again whenever it is re-attached,
        // such as after the activity is recreated, so the current step's screen can be started
        // again at that point.
        viewModel.selection.observe(this) { step ->
            // Past the last step (the stage at the review) no step is left: the steps are done, and the registration goes on.
            if (step == null && viewModel.isAtLast) {
                setResult(RESULT_OK)
                finish()
            } else openStep(step)
        }
        // Called only after every observer above is attached.
        viewModel.initPages()
    }

    /** The step the stage has reached opens its screen; done, the steps follow the server's stage again. */
    private fun openStep(step: RegistrationViewModel.RegistrationStep?) {
        // Every step maps to its own screen, opened on its first page; null or any other step
        // yields null, and the method returns without starting anything.
        val intent = when (step) {
            RegistrationViewModel.RegistrationStep.InitialStep.INSTANCE ->
                RegistrationAccountSetupActivityV2.newIntent(this, PageMode.FirstPage.INSTANCE)
            RegistrationViewModel.RegistrationStep.MerchantProfileStep.INSTANCE ->
                RegistrationMerchantActivity.Companion(null).createIntent(this, PageMode.FirstPage.INSTANCE)
            RegistrationViewModel.RegistrationStep.UploadStep.INSTANCE ->
                RegistrationDocumentProofActivityV2.companion.createIntent(this, PageMode.FirstPage.INSTANCE)
            RegistrationViewModel.RegistrationStep.BusinessOwnerStep.INSTANCE ->
                RegistrationShareholdersActivity.createIntent(this, PageMode.FirstPage.INSTANCE)
            RegistrationViewModel.RegistrationStep.BankAccountStep.INSTANCE ->
                RegistrationBankActivity.Companion(null).createIntent(this, PageMode.FirstPage.INSTANCE)
            else -> null
        } ?: return
        // Started for a result under REQUEST_CODE_STEP so that onActivityResult acts only on
        // answers from step screens.
        startActivityForResult(intent, REQUEST_CODE_STEP)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any new selection the refresh publishes opens its step through the observer; a cancelled
        // step or any other result code leaves this screen showing the steps.
        if (requestCode == REQUEST_CODE_STEP && resultCode == RESULT_OK) {
            viewModel.refreshRegistrationState()
        } else if (requestCode == REQUEST_CODE_STEP && resultCode == -9999) {
            // A step quitting the registration passes it on, so the whole chain unwinds (as RegistrationActivity does).
            setResult(-9999)
            finish()
        }
    }

    companion object {
        private const val REQUEST_CODE_STEP = 8123

        /**
         * The page mode travels as its code under the pageMode extra.
         */
        fun newIntent(context: Context, pageMode: PageMode): Intent =
            Intent(context, RegistrationStepsActivityV2::class.java).putExtra("pageMode", pageMode.code)

        /**
         * These accessors read lateinit fields bound in setupData, so calling one before setupData
         * throws UninitializedPropertyAccessException.
         */
        @JvmStatic fun getToolbar(activity: RegistrationStepsActivityV2): Toolbar? = activity.toolbar
        @JvmStatic fun getAppBarContentViewGroup(activity: RegistrationStepsActivityV2) = activity.appBarContent
        @JvmStatic fun getBusinessTypeIconImageView(activity: RegistrationStepsActivityV2) = activity.businessTypeIcon
        @JvmStatic fun getAccountSetupStepView(activity: RegistrationStepsActivityV2) = activity.accountSetupStep
        @JvmStatic fun getDocumentProofStepView(activity: RegistrationStepsActivityV2) = activity.documentProofStep
        @JvmStatic fun getMerchantDetailStepView(activity: RegistrationStepsActivityV2) = activity.merchantDetailStep
        @JvmStatic fun getShareholderStepView(activity: RegistrationStepsActivityV2) = activity.shareholderStep
        @JvmStatic fun getBankSettlementStepView(activity: RegistrationStepsActivityV2) = activity.bankSettlementStep

        /**
         * Uses GONE rather than INVISIBLE, so the hidden progress bar takes no layout space.
         */
        @JvmStatic fun setProgressVisible(activity: RegistrationStepsActivityV2, visible: Boolean) {
            activity.progress.visibility = if (visible) View.VISIBLE else View.GONE
        }

        /** The steps follow the stage the server holds. */
        @JvmStatic fun refreshSteps(activity: RegistrationStepsActivityV2) {
            // The same refresh that runs after a step returns RESULT_OK, made callable from
            // outside the class.
            activity.viewModel.refreshRegistrationState()
        }
    }
}
