/*
 * Hosts the account set-up pages on the generic RegistrationActivity. initViews binds
 * RegistrationAccountSetupActivityViewModelV2 and has it build the page list, and showPage turns
 * each AccountSetupPage into a new fragment. Going forward from a RegistrationValidatedFragment
 * waits for that page's bundle callback and may save the contact in a coroutine before taking the
 * base step; other pages use the base navigation directly.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.brabeto.oepay.mportal.ApplicationData
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationAccountSetupActivityViewModelV2.AccountSetupPage
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationActivity
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationValidatedFragment
import com.brabeto.oepay.mportal.cache.PageMode
import kotlinx.coroutines.launch

/**
 * The account set-up step, opened from the steps screen: one page at a time, each moving on with
 * Next once its answers are taken; past the last page the step is done (RESULT_OK).
 */
class RegistrationAccountSetupActivityV2 : RegistrationActivity<AccountSetupPage, RegistrationAccountSetupActivityViewModelV2>() {

    override val screenName: String get() = "RegistrationAccountSetupActivityV2"

    override val toolbarTitle: String get() = getString(R.string.registration_steps_account_setup)

    override fun initViews() {
        super.initViews()
        // ViewModelProvider scopes the view model to this activity, so after a configuration
        // change the same instance comes back and initPages runs on it again.
        viewModel = ViewModelProvider(this, viewModelFactory).get(RegistrationAccountSetupActivityViewModelV2::class.java)
        viewModel.initPages()
    }

    override fun showPage(page: AccountSetupPage) {
        // The when covers every subclass of the sealed page type, so adding a page fails to
        // compile until it is given a fragment here.
        val fragment = when (page) {
            AccountSetupPage.Introduction -> RegistrationAccountSetupIntroductionFragment.Companion.newInstance()
            AccountSetupPage.EmailPhone -> RegistrationEmailPhoneFragment.companion.newInstance()
            AccountSetupPage.Password -> RegistrationPasswordFragment2.companion.newInstance()
            AccountSetupPage.PhoneVerification -> RegistrationPhoneVerificationFragment.Companion.newInstance()
            AccountSetupPage.EmailVerification -> RegistrationEmailVerificationFragment.Companion.newInstance()
        }
        showFragment(fragment, true, true)
    }

    /** The older pages hand their answers on through onBundleReady before the page moves on. */
    override fun navigateForward() {
        val page = currentFragment as? RegistrationValidatedFragment ?: return super.navigateForward()
        page.onBundleReady {
            lifecycleScope.launch {
                val email = getString(RegistrationEmailPhoneFragment.companion.emailTagKey)
                val mobile = getString(RegistrationEmailPhoneFragment.companion.phoneTagKey)
                // Moves on when either value is null or saveContact succeeds; a failed save leaves
                // the page in place with nothing shown from here. A null internal channel code is
                // passed on, and saveContact sends an empty string in its place.
                if (email == null || mobile == null || viewModel.saveContact(email, mobile, ApplicationData.getInstance().cachedConfig.internalChannelCode)) super.navigateForward()
            }
        }
    }

    /** The older pages have no check of their own before the screen goes back. */
    override fun navigateBackward() {
        if (currentFragment !is RegistrationValidatedFragment) return super.navigateBackward()
        // The coroutine runs on lifecycleScope, so it is cancelled if the activity is destroyed
        // before requestBackwardNavigation returns.
        lifecycleScope.launch { if (requestBackwardNavigation()) onBackClicked() }
    }

    companion object {
        fun newIntent(context: Context, pageMode: PageMode): Intent =
            Intent(context, RegistrationAccountSetupActivityV2::class.java).putExtra("pageMode", pageMode.code)
    }
}
