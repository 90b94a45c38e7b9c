/*
 * Hosts the owner's tablet screens. A menu fragment sits in its own container, and a content
 * fragment is swapped by the listener callbacks that the fragments invoke. Each callback either
 * calls a show method, which first compares the current fragment's type so the same screen is not
 * shown twice, or calls an open method that starts another activity. Owner data fetched by a
 * fragment is cached in fields and used when the home screen is built. The companion's static
 * bridges let observer and callback helpers reach private navigation and file methods, and
 * isAvailable maps each screen to its parent screen.
 */
package com.brabeto.oepay.mportal.ui.owner.activity.tablet

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.ActionMode
import android.view.MenuItem
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brabeto.mpcore.pojo.authenticate.cashier.ShopPosVo
import com.brabeto.mpcore.pojo.event.ApplicationEvent
import com.brabeto.mpcore.pojo.merchant.CreateShopResult
import com.brabeto.mpcore.pojo.merchant.OwnerInfoVo
import com.brabeto.mpcore.pojo.merchant.ShopVo
import com.brabeto.mpcore.pojo.merchant.StaffInfoVo
import com.brabeto.mpcore.pojo.merchant.UserInfo
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.ServiceLocator
import com.brabeto.oepay.mportal.app.merchant.notice.ui.NoticeFragment
import com.brabeto.oepay.mportal.app.owner.account.ui.OwnerAccountFragment
import com.brabeto.oepay.mportal.app.owner.autosettlement.ui.AutoSettlementEditFragment
import com.brabeto.oepay.mportal.app.owner.autosettlement.ui.AutoSettlementSummaryFragment
import com.brabeto.oepay.mportal.app.owner.autosettlement.ui.AutoSettlementViewModel
import com.brabeto.oepay.mportal.app.owner.bank.ui.AchInstructionFragment
import com.brabeto.oepay.mportal.app.owner.bank.ui.OwnerAchHistoryFragment
import com.brabeto.oepay.mportal.app.owner.bank.ui.OwnerAchMerchantFeeFragment
import com.brabeto.oepay.mportal.app.owner.bank.ui.OwnerAchSummaryFragment
import com.brabeto.oepay.mportal.app.owner.device.ui.DeviceListFragment
import com.brabeto.oepay.mportal.app.owner.settings.ui.OwnerAppLinkageFragment
import com.brabeto.oepay.mportal.app.owner.settings.ui.OwnerChangePasswordFragment
import com.brabeto.oepay.mportal.app.owner.settings.ui.OwnerSetRefundPasswordFragment
import com.brabeto.oepay.mportal.app.owner.settings.ui.OwnerSettingsFragment
import com.brabeto.oepay.mportal.app.owner.staff.ui.StaffAddFragment
import com.brabeto.oepay.mportal.app.owner.staff.ui.StaffEditFragment
import com.brabeto.oepay.mportal.app.owner.staff.ui.StaffListFragment
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper
import com.brabeto.oepay.mportal.core.locale.Language2
import com.brabeto.oepay.mportal.core.locale.LanguageResolver
import com.brabeto.oepay.mportal.deviceadd.DeviceAddFragment
import com.brabeto.oepay.mportal.instruction.InstructionContent
import com.brabeto.oepay.mportal.model.PosTxnSummary
import com.brabeto.oepay.mportal.model.TxnSummary
import com.brabeto.oepay.mportal.owner.home.OwnerHomeFragment
import com.brabeto.oepay.mportal.pdf.PdfFragment
import com.brabeto.oepay.mportal.pos.PosAddFragment
import com.brabeto.oepay.mportal.pos.PosEditFragment
import com.brabeto.oepay.mportal.pos.PosListFragment
import com.brabeto.oepay.mportal.pos.ShopAddFragment
import com.brabeto.oepay.mportal.pos.ShopCreateFirstPosFragment
import com.brabeto.oepay.mportal.pos.ShopEditFragment
import com.brabeto.oepay.mportal.pos.ShopListFragment
import com.brabeto.oepay.mportal.preferences.AppPreferences
import com.brabeto.oepay.mportal.ui.cashier.activity.CashierSignInActivity
import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity
import com.brabeto.oepay.mportal.ui.main.activity.MainRedirectionActivity
import com.brabeto.oepay.mportal.ui.owner.activity.OwnerPosStatusListActivity
import com.brabeto.oepay.mportal.ui.owner.activity.NoOpActionModeCallback
import com.brabeto.oepay.mportal.ui.owner.activity.OwnerTransactionEnquiryActivity
import com.brabeto.oepay.mportal.ui.owner.fragment.InstructionVideoFragment
import com.brabeto.oepay.mportal.ui.owner.fragment.OwnerInfoFragment
import com.brabeto.oepay.mportal.ui.owner.fragment.OwnerTransactionDateListFragment
import com.brabeto.oepay.mportal.ui.owner.fragment.OwnerTransactionDetailFragment
import com.brabeto.oepay.mportal.ui.owner.fragment.OwnerTxnDetailShopListFragment
import com.brabeto.oepay.mportal.ui.owner.fragment.home.OwnerTabletHomeFragment
import com.brabeto.oepay.mportal.ui.owner.fragment.home.OwnerMainMenuFragment
import com.brabeto.oepay.mportal.ui.statement.activity.MonthlyStatementActivity
import com.brabeto.oepay.mportal.ui.tour.activity.MerchantTourActivity
import com.brabeto.oepay.mportal.ui.view.AvailabilityChecker
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigDecimal
import java.util.Calendar

/**
 * Implements every fragment listener, so each fragment only reports a user action and this
 * activity alone decides which screen comes next.
 */
class OwnerMainTabletActivity : GeneralToolbarActivity(),
    AvailabilityChecker,
    OwnerHomeFragment.OwnerHomeListener,
    OwnerTabletHomeFragment.OwnerTabletHomeListener,
    OwnerAchSummaryFragment.FragmentListener,
    AchInstructionFragment.FragmentListener,
    DeviceListFragment.FragmentListener,
    DeviceAddFragment.DeviceAddHost,
    StaffListFragment.FragmentListener,
    StaffAddFragment.Listener,
    StaffEditFragment.Listener,
    ShopListFragment.FragmentListener,
    ShopAddFragment.ShopAddListener,
    ShopEditFragment.FragmentListener,
    ShopCreateFirstPosFragment.FragmentListener,
    PosListFragment.Listener,
    PosAddFragment.FragmentListener,
    PosEditFragment.FragmentListener,
    OwnerTransactionDateListFragment.OwnerDateListListener,
    OwnerTxnDetailShopListFragment.ShopListFragmentListener,
    OwnerTransactionDetailFragment.OwnerTransactionDetailListener,
    OwnerSettingsFragment.FragmentListener,
    OwnerSetRefundPasswordFragment.FragmentListener,
    OwnerChangePasswordFragment.FragmentListener,
    OwnerInfoFragment.OwnerInfoFragmentListener {

    companion object {

        /**
         * Carries no extras, so all screen state starts empty and is filled by later callbacks
         * such as onOwnerInfoFetched.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, OwnerMainTabletActivity::class.java)
        }

        // What the activity's callbacks and observers call.
        @JvmStatic fun openFeeFragment(activity: OwnerMainTabletActivity) = activity.showMerchantFeeFragment()
        /**
         * Companion members can call the activity's private methods, so each bridge only forwards
         * to one of them with the arguments unchanged.
         */
        @JvmStatic fun openEditFragment(activity: OwnerMainTabletActivity) = activity.showAutoSettlementEditFragment()
        @JvmStatic fun openSummaryFragment(activity: OwnerMainTabletActivity) = activity.showAutoSettlementSummaryFragment()
        /**
         * Starts the CSV request for the chosen range; from and to reach the API as their Date
         * values.
         */
        @JvmStatic fun exportCsvFor(activity: OwnerMainTabletActivity, from: Calendar, to: Calendar) = activity.exportTxnHistory(from, to)
        @JvmStatic fun hideLoading(activity: OwnerMainTabletActivity) = activity.dismissLoadingDialog()
        /**
         * Returns true only when the bytes were fully written to the cache file, and false when
         * the IOException path ran.
         */
        @JvmStatic fun saveCsvToCache(activity: OwnerMainTabletActivity, fileName: String, data: ByteArray) = activity.saveFileToCache(fileName, data)
        @JvmStatic fun shareCsv(activity: OwnerMainTabletActivity, emailAddress: String, emailSubject: String, emailText: String, attachment: File) =
            activity.sendEmailWithAttachment(emailAddress, emailSubject, emailText, attachment)
        /**
         * Hands out the single callback instance held by the activity, so every caller gets the
         * same object.
         */
        @JvmStatic fun getActionModeCallback(activity: OwnerMainTabletActivity): ActionMode.Callback = activity.actionModeCallback
    }

    override val screenName = "OwnerMainTabletActivity"
    /**
     * Obtained in initViewModels through viewModelFactory and scoped to this activity; its
     * canSubmit value also decides the options menu.
     */
    private lateinit var autoSettlementViewModel: AutoSettlementViewModel
    /**
     * Assigned in setupMainMenu during onCreate; onOwnerInfoReceived reads it, so it must run
     * after onCreate.
     */
    private lateinit var menuFragment: OwnerMainMenuFragment
    lateinit var dateTimeFormatHelper: DateTimeFormatHelper

    /**
     * Must be assigned before openPrivacyPolicy runs; reading an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var languageResolver: LanguageResolver
    /**
     * Null until onOwnerInfoFetched runs. The two lists below stay empty until then, so a home
     * screen built earlier gets no summaries and zero income.
     */
    private var ownerInfo: OwnerInfoVo? = null
    private var merchant8DaySummaryItems: List<TxnSummary> = emptyList()
    private var posTxnSummaryItems: List<PosTxnSummary> = emptyList()
    /**
     * Set by onDateSelected and later passed to the per-shop detail screen; it is still null if a
     * shop is clicked before any date was picked.
     */
    private var transactionDetailDate: String? = null
    private val actionModeCallback = NoOpActionModeCallback()

    override val layoutResId: Int
        get() = R.layout.activity_owner_main_container

    override fun showHomeAsUp() = false

    /**
     * Read from the current session each time the getter runs, so a changed merchant name shows on
     * the next read.
     */
    override val toolbarTitle: String?
        get() = ServiceLocator.getInstance().currentSession.merchantName

    override fun onScreenReady() {
        // TODO: Nothing to do.
    }

    /**
     * Returns true after it has shown the quit dialog or moved to a parent screen, and false when
     * the current screen has no mapping here.
     */
    override fun isAvailable(): Boolean {
        val currentFragment = currentFragment
        if (currentFragment is OwnerTabletHomeFragment) {
            // On home the user is asked first; only the leave button acts, running
            // FinishActivityAction on this activity.
            dialogManager.createBasicDialog(
                null, null, null, R.string.owner_quit_dialog_content,
                null, R.string.general_leave, FinishActivityAction(this), null, R.string.general_cancel,
                null, null, null, null, false, false, true, null, null, true
            ).show()
        } else if (currentFragment is OwnerAccountFragment
            || currentFragment is OwnerAchSummaryFragment
            || currentFragment is DeviceListFragment
            || currentFragment is StaffListFragment
            || currentFragment is ShopListFragment
            || currentFragment is PosListFragment
            || currentFragment is OwnerTransactionDateListFragment
        ) {
            // Top-level screens go straight back to home. For example, with StaffListFragment
            // current this shows OwnerTabletHomeFragment and returns true.
            showOwnerMainFragment()
        } else if (currentFragment is DeviceAddFragment) {
            // The device add screen returns to the device list, not to home.
            showDeviceFragment()
        } else if (currentFragment is StaffAddFragment
            || currentFragment is StaffEditFragment
        ) {
            showStaffListFragment()
        } else if (currentFragment is ShopAddFragment
            || currentFragment is ShopEditFragment
            || currentFragment is ShopCreateFirstPosFragment
        ) {
            // Shop add, edit and first-POS screens return to the shop list.
            showShopListFragment()
        } else if (currentFragment is PosAddFragment
            || currentFragment is PosEditFragment
        ) {
            showPosListFragment()
        } else {
            // Any screen not listed, such as settings or a PDF, is left to the caller.
            return false
        }
        return true
    }


    override fun onDefaultHook() {
        super.onDefaultHook()
        // Rebuilds the options menu because onCreateOptionsMenu chooses its items by the current
        // fragment, which may have changed.
        invalidateOptionsMenu()
    }

    override fun initViewModels() {
        super.initViewModels()
        autoSettlementViewModel = ViewModelProvider(this, viewModelFactory)
            .get(AutoSettlementViewModel::class.java)
        // The observers need the view model, so they are attached only after it has been obtained.
        observeViewModels()
    }

    private fun observeViewModels() {
        // Each view-model event drives navigation: showFeeEvent opens the merchant fee screen,
        // showEditEvent opens the auto-settlement edit screen and showSummaryEvent opens the
        // auto-settlement summary.
        autoSettlementViewModel.showFeeEvent.observe(this, ShowFeeObserver<Unit>(this))
        autoSettlementViewModel.showEditEvent.observe(this, ShowEditObserver<Unit>(this))
        autoSettlementViewModel.showSummaryEvent.observe(this, ShowSummaryObserver<Unit>(this))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tour opens until it has been shown once (a null setting counts as not shown).
        if (spManager.ownerMerchantTourShown != true) {
            openMerchantTour()
        }
        // Runs on every creation after the tour check, and assigns menuFragment.
        setupMainMenu()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Stop the refresh indicator once the launched screen reports back
        if (requestCode == 1030 && resultCode == 1031) {
            // The cast expects the menu fragment added by setupMainMenu in that container; if the
            // container is empty or holds another type, the cast throws.
            val fragment = supportFragmentManager.findFragmentById(R.id.fragment_main_menu_layout) as OwnerMainMenuFragment
            fragment.getSwipeRefreshLayout().isRefreshing = false
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The auto-settlement menu appears only on the summary screen, and only when canSubmit is
        // true; a null value counts as false and gives the default menu.
        val result = if (currentFragment is AutoSettlementSummaryFragment) {
            if (autoSettlementViewModel.canSubmit.value == true) {
                menuInflater.inflate(R.menu.menu_auto_settlement, menu)
                true
            } else {
                super.onCreateOptionsMenu(menu)
            }
        } else if (currentFragment is OwnerTabletHomeFragment) {
            super.onCreateOptionsMenu(menu)
        } else {
            super.onCreateOptionsMenu(menu)
        }
        return result
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // On the summary screen the settings item fires showEditEvent, and its observer opens the
        // auto-settlement edit screen.
        if (currentFragment is AutoSettlementSummaryFragment) {
            when (menuItem.itemId) {

                R.id.menu_item_settings -> {
                    // Returning true marks the item as handled, so the base class does not process
                    // it as well.
                    autoSettlementViewModel.showEditEvent.call()
                    return true
                }
            }
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onPrivacyPolicyClicked() {
        openPrivacyPolicy()
    }

    override fun applicationEventFired(event: ApplicationEvent<*>) {
        super.applicationEventFired(event)
    }

    override fun onExportCsvClicked() {
        showExportCsvDialog()
    }

    override fun onTncClicked() {
        showUriFragment()
    }


    override fun onChangePasswordRequested() {
        showMerchantSettings()
    }


    override fun onPosSelected(shopPos: ShopPosVo) {
        showPosEditFragment(shopPos)
    }

    /**
     * Has no override, so it belongs to no listener interface; it is public so that other code
     * holding this activity can call it.
     */
    fun onPosStatusRequested() {
        openPosStatusList()
    }

    override fun onBankFeeClicked() {
        showMerchantFeeFragment()
    }


    /**
     * Confirms with a short toast, then shows the list; showStaffListFragment skips if the list is
     * already current.
     */
    override fun onStaffAdded(userInfo: UserInfo) {
        Toast.makeText(
            this,
            getString(R.string.owner_staff_management_create_staff_success),
            Toast.LENGTH_SHORT
        ).show()
        showStaffListFragment()
    }


    override fun onNavigateToSplash() {
        closeSearch()
    }

    override fun onInstructionVideoClicked() {
        showOwnerHomeFragment()
    }

    /**
     * Confirms with a toast, then returns to the shop list unless it is already current.
     */
    override fun onShopCreated(result: CreateShopResult) {
        Toast.makeText(
            this,
            getString(R.string.owner_shop_management_create_shop_success),
            Toast.LENGTH_SHORT
        ).show()
        showShopListFragment()
    }

    override fun onAchClicked(){
        showPosFragment()
    }

    override fun onShopSelected(shop: ShopVo) {
        showShopEditFragment(shop)
    }

    /**
     * The detail screen also receives transactionDetailDate, which was stored by the last
     * onDateSelected call.
     */
    override fun onShopClicked(shopId: Long?, shopName: String) = showTransactionDetailByDate(shopId, shopName)

    override fun onShopNameLoaded(shopName: String) {
        // TODO: Do nothing currently.
    }

    override fun onTxnSummariesLoaded(transactionDetailItems: List<PosTxnSummary>) {
        // TODO: Do nothing currently.
    }

    override fun onDateRequested(date: String) {
        // TODO: Do nothing currently.
    }

    override fun onDateSelected(date: String) {
        // Stored before navigating so that a later shop click on the list passes the same date to
        // the detail screen.
        transactionDetailDate = date
        showShopTransactionDetail(date)
    }

    override fun onNoticeClicked() {
        showNoticeFragment()
    }

    override fun onOwnerInfoFetched(ownerInfo: OwnerInfoVo) {
        this.ownerInfo = ownerInfo
        // map keeps order and count, so each raw entry becomes one wrapped item in the same
        // position.
        merchant8DaySummaryItems = ownerInfo.merchant8DaySummary.map { TxnSummary(it) }
        posTxnSummaryItems = ownerInfo.allPosTodayTxnTotal.map { PosTxnSummary(it) }
        val fragment = currentFragment
        // showOwnerMainFragment returns early when home is already current, so an existing home is
        // refreshed instead to pick up the new data.
        if (fragment is OwnerTabletHomeFragment) {
            fragment.refresh()
        } else {
            showOwnerMainFragment()
        }
    }

    override fun onInstructionPdfClicked() {
        showLatestStatement()
    }

    override fun onStaffSelected(staffInfo: StaffInfoVo) {
        showStaffEditFragment(staffInfo)
    }

    override fun onPasswordChanged() {
        showProfileFragment()
    }

    override fun onShopListClicked() {
        showShopListFragment()
    }

    override fun onAddShopClicked() {
        showShopAddFragment()
    }

    override fun onAddStaffRequested() {
        showStaffAddFragment()
    }

    override fun onProceed() {
        showPosFragment()
    }

    /**
     * Public entry to the home screen outside the listener interfaces; it leaves the home screen
     * as it is when home is already shown.
     */
    fun onOwnerMainRequested() {
        showOwnerMainFragment()
    }


    override fun onMonthlyStatementClicked() {
        openMonthlyStatement()
    }

    override fun onPosAdded() {
        Toast.makeText(
            this,
            getString(R.string.owner_pos_management_create_pos_success),
            Toast.LENGTH_SHORT
        ).show()
        showPosListFragment()
    }

    override fun onTransactionEnquiryRequested() {
        // Starts a separate activity and does not finish this one, so Back returns here.
        startActivity(Intent(this, OwnerTransactionEnquiryActivity::class.java))
    }

    override fun onDetailRequested() {
        showTransactionDetailFragment()
    }

    override fun onAddPosClicked() {
        showPosSetupFragment()
    }

    override fun onStaffManagementClicked() {
        showStaffListFragment()
    }

    override fun onAddDevice(){
        showPaymentFragment()
    }

    override fun onDeviceManagementClicked() {
        showDeviceFragment()
    }

    override fun onViewAllRequested() {
        showBankFragment()
    }

    override fun onPosManagementClicked() {
        showPosListFragment()
    }

    /**
     * Public entry to the auto-settlement summary; it does nothing if the summary is already
     * current.
     */
    fun onAutoSettlementSettingsRequested() {
        showAutoSettlementSummaryFragment()
    }

    override fun onPosCreated() {
        Toast.makeText(
            this,
            getString(R.string.owner_pos_management_create_pos_success),
            Toast.LENGTH_SHORT
        ).show()
        showPosListFragment()
    }
    override fun onShopManagementClicked() {
        showShopListFragment()
    }

    override fun onSearchClicked() {
        openSearch()
    }

    override fun onSkip() {
        showShopListFragment()
    }

    override fun onContactUsClicked() {
        // The contact URI comes from uriManager and is opened through startActivitySafely as an
        // ACTION_VIEW intent.
        startActivitySafely(Intent(Intent.ACTION_VIEW, uriManager.contactUsUri))
    }

    override fun onDetailsRequested() {
        // Finishing after the start means Back from cashier sign-in does not return to the owner
        // screens.
        val intent = Intent(this, CashierSignInActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onStaffEdited() {
        Toast.makeText(
            this,
            getString(R.string.owner_staff_management_edit_staff_success),
            Toast.LENGTH_SHORT
        ).show()
        showStaffListFragment()
    }

    override fun onShopEdited() {
        Toast.makeText(
            this,
            getString(R.string.owner_shop_management_edit_shop_success),
            Toast.LENGTH_SHORT
        ).show()
        showShopListFragment()
    }

    override fun onSettingsClicked() {
        showProfileFragment()
    }

    override fun onBalanceClicked() {
        showAccountFragment()
    }

    override fun onCancel() {
        showPosFragment()
    }

    override fun onInfoClicked() {
        showOwnerSummaryFragment()
    }

    /**
     * A submitted transfer leads to the ACH instruction screen, skipped if it is already current.
     */
    override fun onTransferSubmitted() {
        showBankListFragment()
    }

    override fun onAutoSettlementRequested() {
        showMerchantFeeFragment()

    }

    fun onAppLinkageRequested() {
        showSettingsFragment()
    }

    override fun onPasswordChanged2() {
        showProfileFragment()
    }

    override fun onRefundPasswordRequested() {
        showSettingsOptions()
    }

    override fun onLogout() {
        // Goes to the launcher's routing screen; unlike onShortSessionTimeout, stored user info
        // and the session key are not cleared here.
        openMainRedirection()
        finish()
    }

    /** An expired session ends as the owner's other screens end it: signed out, at the launcher's routing. */
    override fun onShortSessionTimeout() {
        // Clears stored user info and then the session key before routing, so the redirection
        // screen starts with neither.
        AppPreferences.clearUserInfo(baseContext)
        ServiceLocator.getInstance().currentSession.invalidateShortSessionKey()
        openMainRedirection()
    }

    override fun onPosEdited() {
        Toast.makeText(
            this,
            getString(R.string.owner_pos_management_edit_pos_success),
            Toast.LENGTH_SHORT
        ).show()
        showPosListFragment()
    }

    override fun onOwnerInfoReceived(ownerInfo: OwnerInfoVo) {
        // Only forwards the data to the menu fragment; the cached fields used by the home screen
        // are set by onOwnerInfoFetched instead.
        menuFragment.setOwnerInfo(ownerInfo)
    }

    /**
     * Takes the same steps as onShortSessionTimeout, but builds the redirection intent itself and
     * finishes afterwards.
     */
    override fun onAccountTerminated() {
        AppPreferences.clearUserInfo(baseContext)
        ServiceLocator.getInstance().currentSession.invalidateShortSessionKey()
        val intent = MainRedirectionActivity.launcher.createIntent(this, null)
        startActivity(intent)
        finish()
    }

    private fun exportTxnHistory(from: Calendar, to: Calendar) {
        // The export dialog's title string is also used as the saved file's name.
        val fileName = getString(
            R.string.owner_transaction_detail_export_csv_dialog_title
        )
        showLoadingDialog(false)
        // Both callbacks are built with this activity; the success callback also carries the file
        // name for saving.
        ServiceLocator.getInstance()
            .merchantApiManager.getTxnHistoryCsv(
                from.time, to.time,
                SaveReportCallback(this, fileName),
                ReportFailureCallback(this)
            )
    }

    /**
     * Writes into the app's external cache directory, and use closes the stream whether or not the
     * write throws. It returns true after a complete write, or builds an error dialog with a fixed
     * message and returns false after an IOException.
     */
    private fun saveFileToCache(fileName: String, data: ByteArray): Boolean {
        try {
            val file = File(
                externalCacheDir,
                fileName
            )
            FileOutputStream(file)
                .use {
                    it.write(data)
                }
            return true
        } catch (ex: IOException) {
            dialogManager.createNotifyDialog(null, R.string.general_error, "Cannot save file", null, null, false)
        }
        return false
    }

    private fun sendEmailWithAttachment(
        emailAddress: String,
        emailSubject: String,
        emailText: String,
        attachment: File
    ) {
        // ACTION_SENDTO with a mailto URI limits the handlers to apps that accept mailto, and the
        // chooser lets the user pick one each time.
        val emailIntent = Intent(
            Intent.ACTION_SENDTO,
            Uri.fromParts("mailto", emailAddress, null)
        )
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject)
        emailIntent.putExtra(Intent.EXTRA_TEXT, emailText)
        // The attachment is passed as a file-scheme URI built from the File's path.
        emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(attachment))
        startActivity(Intent.createChooser(emailIntent, "Send email"))
    }

    /**
     * Shows InstructionVideoFragment and skips when that screen is already current.
     */
    private fun showOwnerHomeFragment() {
        if (currentFragment is InstructionVideoFragment) {
            return
        }
        showFragment(
            InstructionVideoFragment(), false, true
        )
    }

    /**
     * Like the other guarded show methods, it does nothing when the current fragment already has
     * the target type. List and top-level screens pass false as the first flag; add and edit
     * screens pass true.
     */
    private fun showStaffListFragment() {
        if (currentFragment is StaffListFragment) {
            return
        }
        showFragment(
            StaffListFragment(), false, true
        )
    }

    private fun showStaffAddFragment() {
        if (currentFragment is StaffAddFragment) {
            return
        }
        val fragment = StaffAddFragment.newInstance()
        showFragment(fragment, true, true)
    }

    private fun showStaffEditFragment(staffInfo: StaffInfoVo) {
        if (currentFragment is StaffEditFragment) {
            return
        }
        val fragment = StaffEditFragment.newInstance(staffInfo)
        showFragment(fragment, true, true)
    }

    private fun showShopListFragment() {
        if (currentFragment is ShopListFragment) {
            return
        }
        showFragment(ShopListFragment.newInstance(), false, true)
    }

    private fun showShopAddFragment() {
        if (currentFragment is ShopAddFragment) {
            return
        }
        val fragment = ShopAddFragment.newInstance()
        showFragment(fragment, true, true)
    }

    private fun showShopEditFragment(shop: ShopVo) {
        if (currentFragment is ShopEditFragment) {
            return
        }
        val fragment = ShopEditFragment.newInstance(shop)
        showFragment(fragment, true, true)
    }


    /**
     * Builds home from the cached fields; the income falls back to BigDecimal.ZERO when ownerInfo
     * or its currentMonthIncome is null. For example, before onOwnerInfoFetched, home gets two
     * empty lists and zero.
     */
    private fun showOwnerMainFragment() {
        if (currentFragment is OwnerTabletHomeFragment) {
            return
        }
        val up = ownerInfo?.currentMonthIncome ?: BigDecimal.ZERO
        val fragment = OwnerTabletHomeFragment.newInstance(
            merchant8DaySummaryItems,
            up,
            posTxnSummaryItems
        )
        showFragment(fragment, false, true)
    }

    private fun showPosListFragment() {
        if (currentFragment is PosListFragment) {
            return
        }
        val fragment = PosListFragment.newInstance()
        showFragment(fragment, false, true)
    }

    /**
     * The target of onAchClicked, onProceed and onCancel; all three lead to the ACH summary
     * screen.
     */
    private fun showPosFragment() {
        if (currentFragment is OwnerAchSummaryFragment) {
            return
        }
        val fragment = OwnerAchSummaryFragment()
        showFragment(fragment, false, true)
    }

    private fun showPosEditFragment(shopPos: ShopPosVo) {
        if (currentFragment is PosEditFragment) {
            return
        }
        val fragment = PosEditFragment.newInstance(shopPos)
        showFragment(fragment, true, true)
    }
    private fun openMonthlyStatement() {
        val intent = Intent(this, MonthlyStatementActivity::class.java)
        startActivity(intent)
    }

    private fun openMainRedirection() {
        val intent = MainRedirectionActivity.launcher.createIntent(this, null)
        startActivity(intent)
        finish()
    }

    private fun openMerchantTour() {
        val intent = Intent(this, MerchantTourActivity::class.java)
        startActivity(intent)
    }

    /**
     * Has no same-screen guard, so each call shows a new PDF fragment built from the string form
     * of the service agreement URI.
     */
    private fun showUriFragment() {
        val uri = uriManager.serviceAgreementUri
        val fragment = PdfFragment.factory.newInstance(uri.toString())
        showFragment(fragment, false, true)
    }

    private fun showBankFragment() {
        if (currentFragment is OwnerAchHistoryFragment) {
            return
        }
        showFragment(
            OwnerAchHistoryFragment(),
            false,
            true
        )
    }

    private fun showBankListFragment() {
        if (currentFragment is AchInstructionFragment) {
            return
        }
        showFragment(
            AchInstructionFragment(),
            false,
            true
        )
    }

    /**
     * Reached from onBankFeeClicked, onAutoSettlementRequested and the view model's fee event
     * through the companion bridge.
     */
    private fun showMerchantFeeFragment() {
        if (currentFragment is OwnerAchMerchantFeeFragment) {
            return
        }
        showFragment(
            OwnerAchMerchantFeeFragment(), false, true
        )
    }


    /**
     * Reached from the summary's settings item, by way of showEditEvent and its observer.
     */
    private fun showAutoSettlementEditFragment() {
        if (currentFragment is AutoSettlementEditFragment) {
            return
        }

        showFragment(
            AutoSettlementEditFragment.createInstance(),
            false,
            true
        )
    }

    private fun showAutoSettlementSummaryFragment() {

        if (currentFragment is AutoSettlementSummaryFragment) {
            return
        }

        showFragment(
            AutoSettlementSummaryFragment(),
            false,
            true
        )
    }

    private fun showTransactionDetailFragment() {
        if (currentFragment is OwnerTransactionDateListFragment) {
            return
        }
        val fragment = OwnerTransactionDateListFragment.newInstance()
        showFragment(fragment, false, true)
    }

    private fun showSettingsFragment() {
        if (currentFragment is OwnerAppLinkageFragment) {
            return
        }
        showFragment(
            OwnerAppLinkageFragment(), false, true
        )
    }

    private fun showProfileFragment() {
        if (currentFragment is OwnerSettingsFragment) {
            return
        }
        showFragment(
            OwnerSettingsFragment.newInstance(), false, true
        )

    }

    private fun showSettingsOptions() {
        if (currentFragment is OwnerSetRefundPasswordFragment) {
            return
        }
        showFragment(
            OwnerSetRefundPasswordFragment.newInstance(), false, true
        )
    }

    private fun showOwnerSummaryFragment() {
        if (currentFragment is OwnerInfoFragment) {
            return
        }
        showFragment(
            OwnerInfoFragment.newInstance(), false, true
        )
    }

    private fun showPaymentFragment() {
        if (currentFragment is DeviceAddFragment){
            return
        }
        showFragment(
            DeviceAddFragment(), true, true
        )
    }

    private fun showDeviceFragment() {
        if (currentFragment is DeviceListFragment) {
            return
        }
        showFragment(
            DeviceListFragment(), false, true
        )
    }

    private fun showPosSetupFragment() {
        if (currentFragment is PosAddFragment) {
            return
        }
        val fragment = PosAddFragment.newInstance()
        showFragment(fragment, true, true)
    }

    private fun showExportCsvDialog() {
        // The positive button runs ExportDatesConfirmAction and the layout's date fields are
        // prepared by DateFieldsSetupAction, both bound to this activity; the cancel button uses
        // the shared DismissTabletDialogAction instance.
        dialogManager.createCustomLayoutDialog(null,
            R.string.owner_transaction_detail_export_csv_dialog_title, null,
            R.layout.dialog_export_transaction_csv, null,
            R.string.owner_transaction_detail_export_csv_dialog_positive_button,
            ExportDatesConfirmAction(this), null,
            R.string.general_cancel,
            DismissTabletDialogAction.INSTANCE, null, null, null,
            false, false, true,
            DateFieldsSetupAction(this), true
        )
    }

    private fun showShopTransactionDetail(transactionDetailDate: String) {
        // Has no same-screen guard; picking another date shows a new shop list for that date.
        val shopListFragment = OwnerTxnDetailShopListFragment.newInstance(transactionDetailDate)

        showFragment(shopListFragment, false, true)
    }

    private fun showTransactionDetailByDate(shopId: Long?, shopName: String) {
        // Reads the stored field rather than taking a date parameter, so it uses the date from the
        // last onDateSelected call.
        val fragment =
            OwnerTransactionDetailFragment.newInstance(shopId, shopName, transactionDetailDate)
        showFragment(fragment, false, true)

    }


    private fun setupMainMenu() {
        menuFragment = OwnerMainMenuFragment.newInstance()
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        // Adds the menu fragment to its dedicated container; commit is asynchronous, so the
        // fragment attaches later, not before this method returns.
        transaction.add(R.id.fragment_main_menu_layout, menuFragment)
        transaction.commit()
    }

    private fun showNoticeFragment() {
        if (currentFragment is NoticeFragment) {
            return
        }
        val fragment = NoticeFragment.newInstance()
        showFragment(fragment, false, true)
    }

    private fun showLatestStatement() {
        // Has no same-screen guard; each call shows the PDF guide URL taken from a new
        // InstructionContent.
        val uri = InstructionContent().pdfGuide.url
        val fragment = PdfFragment.factory.newInstance(uri)
        showFragment(fragment, false, true)
    }

    private fun showAccountFragment() {
        if (currentFragment is OwnerAccountFragment) {
            return
        }
        val fragment = OwnerAccountFragment()
        showFragment(fragment, false, true)
    }

    private fun showMerchantSettings() {
        if (currentFragment is OwnerChangePasswordFragment) {
            return
        }
        showFragment(
            OwnerChangePasswordFragment.newInstance(), false, true
        )
    }

    private fun openPosStatusList() {
        val bundle = Bundle()
        val intent = Intent(this, OwnerPosStatusListActivity::class.java)
        // putParcelableArrayList requires an ArrayList, so the cached list is copied into one; if
        // owner info was never fetched, an empty list is sent.
        bundle.putParcelableArrayList(
            "POS_TXN_SUMMARY_LIST",
            ArrayList(posTxnSummaryItems)
        )
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun openPrivacyPolicy() {
        // Needs languageResolver to be assigned before this runs.
        val language = languageResolver.resolveLanguage()
        // Any language other than English gets the Chinese document.
        val uri = when (language) {
            is Language2.English -> "https://www.payments.example/en/document/privacy_policy.pdf"
            else -> "https://www.payments.example/tc/document/privacy_policy.pdf"
        }
        showFragment(
            PdfFragment.factory.newInstance(uri), false, true
        )
    }

}
