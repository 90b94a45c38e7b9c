/*
 * Hosts the contact-info update flow for either email or mobile, chosen by two boolean extras that
 * createIntent writes and the delegated properties read back. It creates a state view model and
 * passes its state changes to UpdateContactInfoObserver. Forward and backward navigation run as
 * coroutines that share one job, so only one runs at a time. Back presses and the toolbar home
 * button both go through confirmation, and a short session timeout sends the user to
 * MainRedirectionActivity.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.ServiceLocator
import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity
import com.brabeto.oepay.mportal.ui.main.activity.MainRedirectionActivity
import com.brabeto.oepay.mportal.l.a.ArgumentDelegate.BooleanArgument
import com.brabeto.oepay.mportal.preferences.AppPreferences
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UpdateContactInfoActivity : GeneralToolbarActivity() {
    private val tag = "UpdateContactInfoActivity"
    /**
     * The key must match the one createIntent writes for this flag.
     */
    val isEmailFlow: Boolean? by BooleanArgument("email-flow")
    val isMobileFLow: Boolean? by BooleanArgument("mobile-flow")

    companion object {
        fun createIntent(context: Context, isEmailFlow: Boolean, isMobileFlow: Boolean): Intent {
            val intent = Intent(context, UpdateContactInfoActivity::class.java)
            intent.putExtra("email-flow", isEmailFlow)
            intent.putExtra("mobile-flow", isMobileFlow)
            return intent
        }
    }

    private lateinit var activityViewModel: UpdateContactInfoStateViewModel
    private var job: Job? = null
    var contactFragment: BaseContactInfoFragment<*>? = null

    /**
     * Clears stored user info and the short session key before starting MainRedirectionActivity,
     * then finishes this activity.
     */
    override fun onShortSessionTimeout() {
        AppPreferences.clearUserInfo(baseContext)
        ServiceLocator.getInstance().currentSession.invalidateShortSessionKey()
        startActivity(MainRedirectionActivity.createIntent(this, null))
        finish()
    }

    override fun initViewModels() {
        super.initViewModels()
        // activityViewModel is lateinit and assigned in initViews, so this relies on initViews
        // having run first.
        activityViewModel.state.observe(this, UpdateContactInfoObserver(this))
    }

    override fun initViews() {
        super.initViews()
        activityViewModel = ViewModelProvider(this, viewModelFactory).get(UpdateContactInfoStateViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.addOnBackStackChangedListener(BackStackListener(this))
    }

    fun navigateToFragment(f: androidx.fragment.app.Fragment, animate: Boolean, addToBackStack: Boolean) = showFragment(f, animate, addToBackStack)

    override fun showHomeAsUp(): Boolean {
        return true
    }

    override val toolbarTitle: String get() {
        return when {
            // A null flag counts as false. If both flags are true the email title wins, and with
            // neither flag set the title is empty.
            isEmailFlow ?: false -> getString(R.string.owner_update_contact_info_update_email_toolbar_title)
            isMobileFLow ?: false -> getString(R.string.owner_update_contact_info_update_mobile_toolbar_title)
            else -> ""
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                hideKeyboard()
                // Confirming the dialog calls startEmailFlow, which resets the view model state.
                // Cancelling has no listener, so the flow stays where it is.
                dialogManager.createBasicDialog(null, null, null, R.string.owner_update_contact_info_cancel_edit_dialog_message,
                    null, R.string.general_confirm,
                    { startEmailFlow() },
                    null, R.string.general_cancel, null, null, null, null, false, false, true, null, null, true)
                true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override val screenName: String get() = tag

    fun hasSearchView() {
        // Shares job with setupFab. A new navigation coroutine starts only when none is active, so
        // repeated taps while one runs are ignored.
        if (job?.isActive != true) {
            job = lifecycleScope.launch { backwardNavigationCoroutine() }
        }
    }

    fun setupFab() {
        if (job?.isActive != true) {
            job = lifecycleScope.launch { forwardNavigationCoroutine() }
        }
    }

    override fun onBackPressed() {
        // super is not called, so the default back action is replaced by the backward navigation
        // coroutine.
        hasSearchView()
    }

    fun startEmailFlow() {
        activityViewModel.resetState()
    }

    fun startMobileFlow() {
        activityViewModel.refreshState()
    }

    // Without a default state the user has to confirm leaving the edit flow.
    suspend fun isCancelConfirmed(): Boolean {
        // Because || short-circuits, the dialog is shown only when defaultState is null. A null
        // dialog result counts as not confirmed.
        return activityViewModel.defaultState != null ||
                dialogManager.askForBooleanWithDialog(null, null, null, R.string.owner_update_contact_info_cancel_edit_dialog_message,
                        null, R.string.general_confirm, null,
                        null, R.string.general_cancel, null
                ) ?: false
    }

    suspend fun confirmEmailUpdate(): Boolean {
        return true
    }
}
