/*
 * Hosts the owner home on a phone and acts as the listener for every card and sub-page it shows.
 * Each callback either starts another activity or stacks a fragment above the home root. The
 * notice bell is wired in two places: initViewModels subscribes BadgeCountObserver to
 * homeViewModel's count, and onCreateOptionsMenu also reads homeViewModel, so it must run after
 * initViewModels. The sign-out paths clear the session and finish into MainRedirectionActivity.
 */
package com.brabeto.oepay.mportal.ui.owner.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.brabeto.mpcore.pojo.merchant.OwnerInfoVo
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.ServiceLocator
import com.brabeto.oepay.mportal.app.merchant.notice.ui.NoticeActivity
import com.brabeto.mpcore.pojo.merchant.StaffInfoVo
import com.brabeto.mpcore.pojo.merchant.UserInfo
import com.brabeto.oepay.mportal.app.owner.bank.ui.OwnerAchMerchantFeeFragment
import com.brabeto.oepay.mportal.core.locale.Language2
import com.brabeto.oepay.mportal.core.locale.LanguageResolver
import com.brabeto.oepay.mportal.instruction.InstructionContent
import com.brabeto.oepay.mportal.pdf.PdfFragment
import com.brabeto.oepay.mportal.ui.owner.fragment.InstructionVideoFragment
import com.brabeto.oepay.mportal.app.owner.account.ui.OwnerAccountActivity
import com.brabeto.oepay.mportal.app.owner.bank.ui.OwnerAchActivity
import com.brabeto.oepay.mportal.app.owner.device.ui.DeviceManagementActivity
import com.brabeto.oepay.mportal.app.owner.settings.ui.OwnerSettingsActivity
import com.brabeto.oepay.mportal.app.owner.staff.ui.StaffAddFragment
import com.brabeto.oepay.mportal.app.owner.staff.ui.StaffEditFragment
import com.brabeto.oepay.mportal.app.owner.staff.ui.StaffListFragment
import com.brabeto.oepay.mportal.model.PosTxnSummary
import com.brabeto.oepay.mportal.owner.home.OwnerHomeFragment
import com.brabeto.oepay.mportal.owner.home.OwnerMainFragment
import com.brabeto.oepay.mportal.ui.cashier.activity.CashierSignInActivity
import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity
import com.brabeto.oepay.mportal.ui.main.activity.MainRedirectionActivity
import com.brabeto.oepay.mportal.preferences.AppPreferences
import com.brabeto.oepay.mportal.ui.management.activity.OwnerPosManagementActivity
import com.brabeto.oepay.mportal.ui.management.activity.OwnerShopManagementActivity
import com.brabeto.oepay.mportal.ui.owner.fragment.OwnerInfoFragment
import com.brabeto.oepay.mportal.ui.owner.fragment.home.OwnerHomeFragmentViewModel

/**
 * The shop owner's main screen on a phone: the owner home (balance, sales, POS, cards for each
 * part) with the notice bell and its unread dot in the toolbar. Each card opens its part's own
 * screen; back asks before leaving. The tablet hub (OwnerMainTabletActivity) shows the same parts
 * side by side.
 */
class OwnerMainActivity : GeneralToolbarActivity(), OwnerHomeFragment.OwnerHomeListener,
    StaffListFragment.FragmentListener, StaffAddFragment.Listener, StaffEditFragment.Listener,
    OwnerInfoFragment.OwnerInfoFragmentListener {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, OwnerMainActivity::class.java)

        /**
         * Request code that marks the settings result in onActivityResult; both sides must use
         * this constant.
         */
        private const val SETTINGS_REQUEST = 7531

        /** The notice bell's click. */
        @JvmStatic
        fun onNoticeClicked(activity: OwnerMainActivity) {
            // Starts the notice list on top of this screen without finishing it, so back from the
            // notices returns here.
            activity.startActivity(NoticeActivity.companion.newIntent(activity))
        }
    }

    override val screenName = "OwnerMainActivity"

    /**
     * Set in initViewModels; reading it earlier, for example from a menu built first, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var homeViewModel: OwnerHomeFragmentViewModel
    /**
     * Null until the menu is inflated. It stays null if the bell has no action view or no dot.
     */
    private var noticeDotView: View? = null
    /**
     * Filled by onTxnSummariesLoaded; before the first load, the POS status list is sent an empty
     * list.
     */
    private var posTxnSummaryItems: List<PosTxnSummary> = emptyList()

    /**
     * Read from the current session each time the title is asked for, so it follows whichever
     * merchant is signed in.
     */
    override val toolbarTitle: String?
        get() = ServiceLocator.getInstance().currentSession.merchantName

    override fun showHomeAsUp() = false

    /** The unread-notice dot in the toolbar, shown by BadgeCountObserver. */
    fun getNoticeDotView(): View = noticeDotView ?: View(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the home itself; adding it again would stack
        // a second copy.
        if (savedInstanceState == null) {
            // The home is the root entry of the back stack, as each host stacks its first page.
            showFragment(OwnerMainFragment(), false, true)
        }
    }

    override fun initViewModels() {
        super.initViewModels()
        // The provider is scoped to this activity, so the same view model survives configuration
        // changes.
        homeViewModel = ViewModelProvider(this, viewModelFactory)[OwnerHomeFragmentViewModel::class.java]
        // Tied to this activity's lifecycle: badge updates arrive only while it is started, and
        // the observer is dropped when it is destroyed.
        homeViewModel.noticeCountLiveData.observe(this, BadgeCountObserver<Int>(this))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_owner_tablet_home, menu)
        // Null when the item has no action view. The safe calls below then leave the dot unset and
        // the bell without a click handler.
        val bell = menu.findItem(R.id.notice_btn).actionView
        noticeDotView = bell?.findViewById(R.id.imageview_dot)
        // A new bell starts without its dot: show the count that came before it.
        BadgeCountObserver<Int>(this).onChanged(homeViewModel.noticeCountLiveData.value)
        bell?.findViewById<View>(R.id.imageview_notice)?.setOnClickListener(MainActivityClickListener(this))
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_search) {
            startActivity(Intent(this, OwnerTransactionEnquiryActivity::class.java))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /** Leaving the owner's main screen is confirmed first; a page opened here goes back to it. */
    override fun onBackPressed() {
        // The root home was added with a back stack entry, so a count of 1 means only the home is
        // left, and popping it would leave an empty screen. With the staff list open over the home
        // the count is 2, and back simply pops the list.
        if (supportFragmentManager.backStackEntryCount > 1) return super.onBackPressed()
        // The leave choice is paired with FinishDialogAction; the cancel choice has no action.
        dialogManager.createBasicDialog(null, null, null, R.string.owner_quit_dialog_content, null, R.string.general_leave,
            FinishDialogAction(this), null, R.string.general_cancel, null, null, null, null,
            true, false, true, null, null, true).show()
    }

    override fun onBalanceClicked() = startActivity(Intent(this, OwnerAccountActivity::class.java))

    override fun onTxnSummariesLoaded(summaries: List<PosTxnSummary>) {
        posTxnSummaryItems = summaries
    }

    /** The owner switched this device to cashier mode: the cashier sign-in takes over. */
    override fun onDetailsRequested() {
        startActivity(Intent(this, CashierSignInActivity::class.java))
        // Finishing removes this screen, so back from the sign-in does not return to the owner
        // home.
        finish()
    }

    override fun onAchClicked() = startActivity(OwnerAchActivity.Companion.createIntent(this, false))

    override fun onDeviceManagementClicked() = startActivity(DeviceManagementActivity.Companion.createIntent(this))

    /** Staff (cashier logins) have no screen of their own on a phone: their pages open here. */
    override fun onStaffManagementClicked() = showFragment(StaffListFragment(), true, true)

    override fun onSearchClicked() = openSearch()

    /**
     * Stacked with a back stack entry so that onStaffAdded can pop back to the page beneath it.
     */
    override fun onAddStaffRequested() = showFragment(StaffAddFragment.newInstance(), true, true)

    /**
     * Stacked the same way; onStaffEdited pops it after a successful save.
     */
    override fun onStaffSelected(contactVo: StaffInfoVo) = showFragment(StaffEditFragment.newInstance(contactVo), true, true)

    override fun onShopManagementClicked() = startActivity(Intent(this, OwnerShopManagementActivity::class.java))

    override fun onPosManagementClicked() = startActivity(Intent(this, OwnerPosManagementActivity::class.java))

    /** The POS status list reads today's totals per POS from its extras. */
    override fun onShopListClicked() {
        val intent = Intent(this, OwnerPosStatusListActivity::class.java)
        // Copied into an ArrayList because the extra requires one; PosTxnSummary must therefore be
        // Parcelable.
        intent.putParcelableArrayListExtra("POS_TXN_SUMMARY_LIST", ArrayList(posTxnSummaryItems))
        startActivity(intent)
    }

    /** Settings reports a sign-out by its result: the launcher's routing takes over. */
    override fun onSettingsClicked() = startActivityForResult(Intent(this, OwnerSettingsActivity::class.java), SETTINGS_REQUEST)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request, or any other result from settings, leaves this screen as it is.
        if (requestCode == SETTINGS_REQUEST && resultCode == OwnerSettingsActivity.hasSearchView()) openMainRedirection() // its result code's accessor
    }

    /** An expired session ends as the owner's other screens end it: signed out, at the launcher's routing. */
    override fun onShortSessionTimeout() {
        // Both the saved user info and the session's short key are cleared before routing, so
        // neither store still holds the sign-in when the routing starts.
        AppPreferences.clearUserInfo(baseContext)
        ServiceLocator.getInstance().currentSession.invalidateShortSessionKey()
        openMainRedirection()
    }

    private fun openMainRedirection() {
        startActivity(MainRedirectionActivity.createIntent(this, null))
        finish()
    }

    override fun onInfoClicked() = showFragment(OwnerInfoFragment.newInstance(), true, true)

    override fun onStaffAdded(userInfo: UserInfo) {
        Toast.makeText(this, R.string.owner_staff_management_create_staff_success, Toast.LENGTH_SHORT).show()
        // Pops the add page off the stack and returns to the page beneath it.
        supportFragmentManager.popBackStack()
    }

    override fun onStaffEdited() {
        Toast.makeText(this, R.string.owner_staff_management_edit_staff_success, Toast.LENGTH_SHORT).show()
        supportFragmentManager.popBackStack()
    }

    /** The info page's rows open over it, as on the tablet. */
    override fun onTncClicked() = showFragment(PdfFragment.factory.newInstance(uriManager.serviceAgreementUri.toString()), true, true)

    override fun onContactUsClicked() = startActivitySafely(Intent(Intent.ACTION_VIEW, uriManager.contactUsUri))

    override fun onInstructionVideoClicked() = showFragment(InstructionVideoFragment(), true, true)

    override fun onInstructionPdfClicked() = showFragment(PdfFragment.factory.newInstance(InstructionContent().pdfGuide.url), true, true)

    override fun onBankFeeClicked() = showFragment(OwnerAchMerchantFeeFragment(), true, true)

    /** The privacy policy in the app's language (any language but English gets the Chinese one). */
    override fun onPrivacyPolicyClicked() {
        // The language is resolved on each tap, so a change of app language takes effect on the
        // next tap.
        val uri = if (LanguageResolver().resolveLanguage() is Language2.English) "https://www.payments.example/en/document/privacy_policy.pdf"
        else "https://www.payments.example/tc/document/privacy_policy.pdf"
        showFragment(PdfFragment.factory.newInstance(uri), true, true)
    }

    override fun onOwnerInfoFetched(ownerInfo: OwnerInfoVo) {
        // Rebuilding the menu runs onCreateOptionsMenu again, which inflates a new bell and
        // applies the current notice count to it.
        invalidateOptionsMenu()
    }
}
