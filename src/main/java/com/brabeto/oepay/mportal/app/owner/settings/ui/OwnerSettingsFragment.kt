/*
 * Shows the owner's settings screen: a column of ListItemView rows, each given its click or switch
 * handler in setupViews, plus a progress bar. observeViewModel connects four LiveData values of
 * OwnerSettingsFragmentViewModel to observer classes that hold this fragment. Those handler and
 * observer classes sit elsewhere in the package, so the companion reaches into private views,
 * state and helpers through static accessors. Progress state lives in isProgressShowing and in a
 * Handler that runs SettingsRefreshTask after a delay. The host activity must implement
 * FragmentListener.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import com.brabeto.mpcore.base.error.ApplicationError
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.ServiceLocator
import com.brabeto.oepay.mportal.app.owner.settings.data.MerchantSetting
import com.brabeto.oepay.mportal.core.dialog.AlertDialogHelper
import com.brabeto.oepay.mportal.ui.base.BaseFragment
import com.brabeto.oepay.mportal.ui.owner.view.ListItemView

class OwnerSettingsFragment : BaseFragment() {

    private lateinit var linearLayout: LinearLayout
    private lateinit var refundPasswordSettingView: ListItemView
    private lateinit var changePasswordSettingView: ListItemView
    private lateinit var autoSettlementSettingView: ListItemView
    private lateinit var allowTipsSettingView: ListItemView
    private lateinit var accountTerminationSettingView: ListItemView
    private lateinit var tipsRoundToDollarSettingView: ListItemView
    private lateinit var tipsRoundToTenDollarSettingView: ListItemView
    private lateinit var allowRemarksSettingView: ListItemView
    private lateinit var appLinkageSettingView: ListItemView
    private lateinit var allowMerchantReferenceSettingView: ListItemView
    private lateinit var logoutSettingView: ListItemView

    private lateinit var progressBar: ProgressBar

    /**
     * Null before onAttach and after onDetach; notifyListenerLogout uses a safe call, so it does
     * nothing when this is null.
     */
    private var listener: FragmentListener? = null

    /**
     * Assigned in initViewModel; observeViewModel and getViewModel read it, so they fail if they
     * run before that.
     */
    private lateinit var viewModel: OwnerSettingsFragmentViewModel

    /**
     * The no-argument Handler uses the looper of the thread that constructs the fragment and
     * throws if that thread has none.
     */
    private val handler = Handler()
    /**
     * A single shared instance, so removeCallbacks in showDelayedProgress and
     * hideProgressIfShowing can cancel a run that is still pending.
     */
    private val hideRunnable: Runnable = SettingsRefreshTask(this)

    /**
     * Set by showDelayedProgress and by setProgressShowing, and cleared in hideProgressIfShowing
     * before it runs the task.
     */
    private var isProgressShowing = false

    private var isAccountTerminationAvailable = false

    companion object {
        /**
         * Use this factory method to creat an instance of this fragment
         *
         * @return a new instance of fragment
         */
        fun newInstance(): OwnerSettingsFragment = OwnerSettingsFragment()

        // For the listener and observer classes of this package.
        @JvmStatic fun getListenerOf(fragment: OwnerSettingsFragment) = fragment.listener
        /**
         * Like the view getters below, this reads a lateinit field, so it throws if called before
         * initViewModel or bindViews has assigned the field.
         */
        @JvmStatic fun getViewModel(fragment: OwnerSettingsFragment) = fragment.viewModel
        @JvmStatic fun getSettingsParams(fragment: OwnerSettingsFragment) = fragment.buildSettingsParams()
        @JvmStatic fun setProgressShowing(fragment: OwnerSettingsFragment, showing: Boolean) { fragment.isProgressShowing = showing }
        @JvmStatic fun showDelayedProgressFrom(fragment: OwnerSettingsFragment) = fragment.showDelayedProgress()
        @JvmStatic fun invokeQuitDialog(fragment: OwnerSettingsFragment, onConfirm: () -> Unit) = fragment.showQuitDialog(onConfirm)
        @JvmStatic fun invalidateSessionFrom(fragment: OwnerSettingsFragment) = fragment.invalidateSession2()
        @JvmStatic fun notifyLogoutFrom(fragment: OwnerSettingsFragment) = fragment.notifyListenerLogout()
        @JvmStatic fun showError(fragment: OwnerSettingsFragment, error: ApplicationError) = fragment.showError(error)
        @JvmStatic fun isAccountTerminationAvailable(fragment: OwnerSettingsFragment) = fragment.isAccountTerminationAvailable
        @JvmStatic fun getLinearLayout(fragment: OwnerSettingsFragment) = fragment.linearLayout
        @JvmStatic fun getProgressBar(fragment: OwnerSettingsFragment) = fragment.progressBar
        @JvmStatic fun getAccountTerminationSettingView(fragment: OwnerSettingsFragment) = fragment.accountTerminationSettingView
        @JvmStatic fun getAllowTipsSettingView(fragment: OwnerSettingsFragment) = fragment.allowTipsSettingView
        @JvmStatic fun getTipsRoundToDollarSettingView(fragment: OwnerSettingsFragment) = fragment.tipsRoundToDollarSettingView
        @JvmStatic fun getTipsRoundToTenDollarSettingView(fragment: OwnerSettingsFragment) = fragment.tipsRoundToTenDollarSettingView
        @JvmStatic fun getAllowRemarksSettingView(fragment: OwnerSettingsFragment) = fragment.allowRemarksSettingView
        @JvmStatic fun getAllowMerchantReferenceSettingView(fragment: OwnerSettingsFragment) = fragment.allowMerchantReferenceSettingView
    }

    /**
     * Reads five switch states in this order: remarks, tips, round to dollar, round to ten
     * dollars, merchant reference. The arguments are positional, so the order must match
     * MerchantSetting's constructor.
     */
    private fun buildSettingsParams(): MerchantSetting {
        return MerchantSetting(
            this.allowRemarksSettingView.switchState,
            this.allowTipsSettingView.switchState,
            this.tipsRoundToDollarSettingView.switchState,
            this.tipsRoundToTenDollarSettingView.switchState,
            this.allowMerchantReferenceSettingView.switchState
        )
    }

    /**
     * The outcome is handed to OnSuccessBlock and OnErrorBlock, each built around this fragment;
     * nothing here waits for the result.
     */
    private fun invalidateSession2() {
        ServiceLocator.getInstance().merchantApiManager.invalidateSession(
            OnSuccessBlock(this),
            OnErrorBlock(this)
        )
    }

    private fun notifyListenerLogout() {
        listener?.onLogout()
    }

    /**
     * Removing the callback before posting restarts the timer instead of queueing a second run.
     * Example: two calls 500 ms apart run hideRunnable once, 2000 ms after the second call.
     */
    private fun showDelayedProgress() {
        handler.removeCallbacks(hideRunnable)
        handler.postDelayed(hideRunnable, 2000)
        isProgressShowing = true
    }

    private fun setAccountTerminationClick() {
        this.accountTerminationSettingView.setOnClick(AccountTerminationAction(this))
    }

    private fun setAllowMerchantReferenceSwitch() {
        allowMerchantReferenceSettingView.setOnSwitch(PrimarySwitchHandler(this))
    }

    private fun setAllowRemarksSwitch() {
        allowRemarksSettingView.setOnSwitch(SecondarySwitchHandler(this))
    }

    private fun setAllowTipsSwitch() {
        allowTipsSettingView.setOnSwitch(SwitchVisibilityHandler(this))
    }

    private fun setAppLinkageClick() {
        appLinkageSettingView.setOnClick(OpenLinkageSettingsAction(this))
    }

    private fun setAutoSettlementClick() {
        autoSettlementSettingView.setOnClick(OpenAutoSettlementAction(this))
    }

    private fun setChangePasswordClick() {
        changePasswordSettingView.setOnClick(OpenChangePasswordAction(this))
    }

    private fun setLogoutClick() {
        logoutSettingView.setOnClick(RefreshAfterAction(this))
    }

    private fun setRefundPasswordClick() {
        refundPasswordSettingView.setOnClick(DispatchHostAction(this))
    }

    private fun setTipsRoundToDollarSwitch() {
        tipsRoundToDollarSettingView.setOnSwitch(ApprovalSwitchHandler(this))
    }

    private fun setTipsRoundToTenDollarSwitch() {
        tipsRoundToTenDollarSettingView.setOnSwitch(OtherSwitchHandler(this))
    }

    override val screenName: String = "OwnerSettingsFragment"

    /**
     * Observers are bound to viewLifecycleOwner, so they are removed when the view is destroyed,
     * and a recreated view does not collect duplicates.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.canSubmit.observe(viewLifecycleOwner, LayoutRevealObserver(this))
        viewModel.merchantSetting.observe(viewLifecycleOwner, SettingsStateObserver(this))
        // checkAccountTerminationAvailability sets ownerAccTerms to null before each fetch, so
        // this observer receives null as well as fetched values.
        viewModel.ownerAccTerms.observe(viewLifecycleOwner, AccountTerminationStateObserver(this))
        viewModel.errorEvent.observe(viewLifecycleOwner, ErrorObserver(this))
    }

    /**
     * The provider is scoped to this fragment and uses the inherited viewModelFactory; this must
     * run before observeViewModel reads the field.
     */
    override fun initViewModel() {
        super.initViewModel()
        this.viewModel = ViewModelProvider(this, viewModelFactory).get(
            OwnerSettingsFragmentViewModel::class.java
        )
    }

    /**
     * Every setter reads a lateinit row, so bindViews must already have run.
     */
    override fun setupViews() {
        super.setupViews()
        setRefundPasswordClick()
        setChangePasswordClick()
        setAutoSettlementClick()
        setAllowTipsSwitch()
        setAccountTerminationClick()
        setTipsRoundToDollarSwitch()
        setTipsRoundToTenDollarSwitch()
        setAllowRemarksSwitch()
        setAppLinkageClick()
        setAllowMerchantReferenceSwitch()
        setLogoutClick()
    }

    /**
     * Cancels the pending delayed run and invokes the task at once on the calling thread, so it
     * runs now and not again after the delay; when no progress is marked as showing, nothing
     * happens.
     */
    fun hideProgressIfShowing() {
        if (isProgressShowing) {
            handler.removeCallbacks(hideRunnable)
            isProgressShowing = false
            hideRunnable.run()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Refreshes only when the request code matches and the result is RESULT_OK; cancelled or
        // unrelated results leave the loaded settings unchanged.
        if (requestCode == 8823 && resultCode == Activity.RESULT_OK) {
            viewModel.refresh()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The try is used as an expression, so listener is assigned only when the cast succeeds; a
        // failure is rethrown with a message that names the activity.
        listener = try {
            activity as FragmentListener
        } catch (e: ClassCastException) {
            throw ClassCastException(
                "$activity must implement FragmentListener"
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Assigns every lateinit view that the setters, the accessors and buildSettingsParams read.
     */
    override fun bindViews(view: View) {
        super.bindViews(view)
        linearLayout = view.findViewById(R.id.linearlayout)
        refundPasswordSettingView = view.findViewById(R.id.setting_item_refund_password)
        changePasswordSettingView = view.findViewById(R.id.setting_item_change_password)
        autoSettlementSettingView = view.findViewById(R.id.setting_item_auto_settlement)
        allowTipsSettingView = view.findViewById(R.id.setting_item_allow_tips)
        accountTerminationSettingView = view.findViewById(R.id.setting_item_account_termination)
        tipsRoundToDollarSettingView =
            view.findViewById(R.id.setting_item_tips_roundup_nearest_dollar)
        tipsRoundToTenDollarSettingView =
            view.findViewById(R.id.setting_item_tips_roundup_nearest_ten_dollar)
        allowRemarksSettingView = view.findViewById(R.id.setting_item_allow_remarks)
        allowMerchantReferenceSettingView =
            view.findViewById(R.id.setting_item_allow_merchant_reference)
        appLinkageSettingView = view.findViewById((R.id.setting_item_app_linkage))
        logoutSettingView = view.findViewById((R.id.setting_logout))
        progressBar = view.findViewById(R.id.progressbar)
    }

    // Asks the owner to confirm quitting before running the given action
    private fun showQuitDialog(onConfirm: () -> Unit) {
        // The positive button runs onConfirm through QuitConfirmListener; no listener is passed
        // for the negative button here.
        AlertDialogHelper.show(
            requireActivity(),
            messageResId = R.string.owner_quit_dialog_content,
            positiveTextResId = R.string.general_ok,
            positiveClickListener = QuitConfirmListener(onConfirm),
            negativeTextResId = R.string.general_cancel
        )
    }

    override val layoutId: Int = R.layout.fragment_owner_settings

    /**
     * The hosting activity implements these callbacks; this fragment calls onLogout through
     * notifyListenerLogout.
     */
    interface FragmentListener {
        fun onAccountTerminated()

        fun onAutoSettlementRequested()

        fun onChangePasswordRequested()

        fun onLogout()

        fun onRefundPasswordRequested()
    }
}
