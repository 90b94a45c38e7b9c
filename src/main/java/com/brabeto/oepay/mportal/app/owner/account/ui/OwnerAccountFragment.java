/*
 * Shows the owner's account screen: merchant icon, name and account number, contact details,
 * account level, balance and transfer limit, all fed from OwnerAccountSettingsViewModel LiveData.
 * bindViews fills the view fields and initViewModel creates the view model. observeViewModel then
 * ties each LiveData to a visibility binding or to a small observer class in this package, which
 * reaches the private views through the static accessors here. Tapping the mobile or email edit
 * icon opens the contact editor for a result, and onActivityResult either reloads account info or
 * asks for relogin. A finish event ends the host activity with a result code.
 */
package com.brabeto.oepay.mportal.app.owner.account.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.ui.ProgressBarListItemView;
import com.brabeto.oepay.mportal.app.ui.TwoLineIconListItemView;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OwnerAccountFragment extends BaseFragment {

    /**
     * Shared factory instance; create returns a new fragment with no arguments on each call.
     */
    public static final Factory factory = new Factory(null);

    private ImageView merchantIconImageView;

    private TextView merchantNameTextView;

    private TextView accountNumberTitleTextView;

    private TextView accountNumberTextView;

    private TextView accountSectionTitleTextView;

    private TwoLineIconListItemView mobileNumberListItemView;

    private TwoLineIconListItemView emailListItemView;

    private TwoLineIconListItemView accountLevelListItemView;

    private View divider;

    private TextView balanceSectionTitleTextView;

    private TwoLineIconListItemView balanceListItemView;

    private ProgressBarListItemView transferLimitListItemView;

    private ProgressBar progressBar;

    private OwnerAccountSettingsViewModel viewModel;

    /**
     * Returned unchanged as the screen name by getScreenName.
     */
    private final String tag = "OwnerAccountFragment";

    public final static class Factory {

        private Factory() {
        }
        public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }


        public final OwnerAccountFragment create() {
            return new OwnerAccountFragment();
        }
    }

    /**
     * Static accessors let the observer and action classes in this package read private fields;
     * each returns null until bindViews or initViewModel has set it.
     */
    public static final TwoLineIconListItemView getAccountLevelListItemView(OwnerAccountFragment fragment) {
        return fragment.accountLevelListItemView;
    }

    public static final TextView getAccountNumberTextView(OwnerAccountFragment fragment) {
        return fragment.accountNumberTextView;
    }

    public static final TwoLineIconListItemView getBalanceListItemView(OwnerAccountFragment fragment) {
        return fragment.balanceListItemView;
    }

    public static final TwoLineIconListItemView getEmailListItemView(OwnerAccountFragment fragment) {
        return fragment.emailListItemView;
    }

    public static final ImageView getMerchantIconImageView(OwnerAccountFragment fragment) {
        return fragment.merchantIconImageView;
    }

    public static final TextView getMerchantNameTextView(OwnerAccountFragment fragment) {
        return fragment.merchantNameTextView;
    }

    public static final TwoLineIconListItemView getMobileNumberListItemView(OwnerAccountFragment fragment) {
        return fragment.mobileNumberListItemView;
    }

    public static final ProgressBarListItemView getTransferLimitListItemView(OwnerAccountFragment fragment) {
        return fragment.transferLimitListItemView;
    }

    public static final OwnerAccountSettingsViewModel getViewModel(OwnerAccountFragment fragment) {
        return fragment.viewModel;
    }

    @Override
    public String getScreenName() {
        return tag;
    }

    /**
     * Dereferences viewModel and every bound view, so initViewModel and bindViews must already
     * have run, or a NullPointerException results. Observers use the view lifecycle owner, so
     * LiveData drops them when the view is destroyed, and a recreated view registers fresh ones.
     */
    @Override
    protected void observeViewModel() {
        super.observeViewModel();

        // The inline progress bar follows the loading flag, separately from the progress dialog
        // driven by getProgressDialogVisible below.
        observeVisibilityAt(progressBar, viewModel.getLoading());

        // One merchant-info visibility source drives all four header views, so they show and hide
        // together.
        observeVisibilityAt(merchantIconImageView, viewModel.getMerchantInfoVisibility());
        observeVisibilityAt(merchantNameTextView, viewModel.getMerchantInfoVisibility());
        observeVisibilityAt(accountNumberTitleTextView, viewModel.getMerchantInfoVisibility());
        observeVisibilityAt(accountNumberTextView, viewModel.getMerchantInfoVisibility());

        observeVisibilityAt(accountSectionTitleTextView, viewModel.getAccountSectionVisibility());
        observeVisibilityAt(mobileNumberListItemView, viewModel.getMobileNumberVisibility());
        observeVisibilityAt(emailListItemView, viewModel.getEmailVisibility());
        observeVisibilityAt(accountLevelListItemView, viewModel.getAccountLevelVisibility());

        observeVisibilityAt(divider, viewModel.getDividerVisibility());
        observeVisibilityAt(balanceSectionTitleTextView, viewModel.getBalanceSectionVisibility());
        observeVisibilityAt(balanceListItemView, viewModel.getBalanceVisibility());
        observeVisibilityAt(transferLimitListItemView, viewModel.getTransferLimitVisibility());

        // Each value source gets its own observer that writes into a single view; every observer
        // holds a reference to this fragment.
        viewModel.getMerchantIcon().observe(getViewLifecycleOwner(), new MerchantIconObserver(this));
        viewModel.getMerchantName().observe(getViewLifecycleOwner(), new MerchantNameObserver(this));
        viewModel.getAccountNumber().observe(getViewLifecycleOwner(), new AccountNumberObserver(this));
        viewModel.getMobileNumber().observe(getViewLifecycleOwner(), new MobileNumberObserver(this));
        viewModel.getEmail().observe(getViewLifecycleOwner(), new EmailObserver(this));
        viewModel.getAccountLevel().observe(getViewLifecycleOwner(), new AccountLevelObserver(this));
        viewModel.getBalance().observe(getViewLifecycleOwner(), new BalanceObserver(this));
        viewModel.getTransferLimitText().observe(getViewLifecycleOwner(), new TransferLimitTextObserver(this));
        viewModel.getTransferLimitProgress().observe(getViewLifecycleOwner(), new TransferLimitProgressObserver(this));
        viewModel.getError().observe(getViewLifecycleOwner(), new ApplicationErrorObserver(this));
        // True and false reach different fragment helpers; see BooleanLoadingObserver.
        viewModel.getProgressDialogVisible().observe(getViewLifecycleOwner(), new BooleanLoadingObserver(this));
        viewModel.getFinishEvent().observe(getViewLifecycleOwner(), new FinishObserver(this));
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Scoped to this fragment and built by the base fragment's factory, so the same view model
        // instance is returned across configuration changes.
        viewModel = new ViewModelProvider(this,getViewModelFactory()).get(OwnerAccountSettingsViewModel.class);
    }

    /**
     * Needs bindViews to have run first, since it calls into the mobile and email list items.
     */
    @Override
    protected void setupViews() {
        super.setupViews();
        mobileNumberListItemView.setOnSecondaryIconClick(new MobileEditAction(this));
        emailListItemView.setOnSecondaryIconClick(new EmailEditAction(this));
    }

    // 1686: email updated, 1512: mobile number updated
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled edits, other result codes and unknown request codes
        // change nothing.
        if (requestCode == 1686 && resultCode == Activity.RESULT_OK) {
            // Reloads through the view model; the observers registered in observeViewModel then
            // refresh the screen with whatever it emits.
            viewModel.reloadAccountInfo();
        } else if (requestCode == 1512 && resultCode == Activity.RESULT_OK) {
            // A changed mobile number is not reloaded here; a basic dialog shows the relogin
            // message with an OK button, and only confirming it calls onReloginConfirmed through
            // ErrorDialogConfirmAction.
            DialogFactory.DefaultArgs.createBasicDialog$default(getDialogManager(), null, null, null, Integer.valueOf(R.string.owner_update_contact_info_update_mobile_relogin_message), null, Integer.valueOf(R.string.general_ok), new ErrorDialogConfirmAction(this), null, null, null, null, null, null, false, false, false, null, null, false, 524183, null);
        }
    }

    /**
     * Static bridge used by ApplicationErrorObserver to reach the base fragment's error display.
     */
    public static final void showError(OwnerAccountFragment fragment, ApplicationError error) {
        fragment.showError(error);
    }

    /**
     * Passes the flag straight to showProgressDialog; BooleanLoadingObserver calls it with false.
     */
    public static final void setLoadingState(OwnerAccountFragment fragment, boolean isLoading) {
        fragment.showProgressDialog(isLoading);
    }

    /**
     * Only dismisses the progress dialog; it reloads nothing.
     */
    public static final void refresh(OwnerAccountFragment fragment) {
        fragment.dismissProgressDialog();
    }

    /**
     * Casts are checked only at run time: a layout whose ids point at other view types throws
     * ClassCastException, and a missing id leaves a field null, which fails later in
     * observeViewModel or setupViews.
     */
    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        View findViewById = view.findViewById(R.id.progressbar);
        progressBar = (ProgressBar) findViewById;

        findViewById = view.findViewById(R.id.iv_merchant_icon);
        merchantIconImageView = (ImageView) findViewById;
        findViewById = view.findViewById(R.id.tv_merchant_name);
        merchantNameTextView = (TextView) findViewById;
        findViewById = view.findViewById(R.id.tv_account_number_title);
        accountNumberTitleTextView = (TextView) findViewById;
        findViewById = view.findViewById(R.id.tv_account_number_content);
        accountNumberTextView = (TextView) findViewById;
        findViewById = view.findViewById(R.id.tv_account_section);
        accountSectionTitleTextView = (TextView) findViewById;
        findViewById = view.findViewById(R.id.liv_mobile);
        mobileNumberListItemView = (TwoLineIconListItemView) findViewById;
        findViewById = view.findViewById(R.id.liv_email);
        emailListItemView = (TwoLineIconListItemView) findViewById;
        findViewById = view.findViewById(R.id.liv_account_level);
        accountLevelListItemView = (TwoLineIconListItemView) findViewById;
        findViewById = view.findViewById(R.id.divider);
        divider = findViewById;
        findViewById = view.findViewById(R.id.tv_balance_section);
        balanceSectionTitleTextView = (TextView) findViewById;
        findViewById = view.findViewById(R.id.liv_balance);
        balanceListItemView = (TwoLineIconListItemView) findViewById;
        findViewById = view.findViewById(R.id.liv_transfer_limit);
        transferLimitListItemView = (ProgressBarListItemView) findViewById;
    }

    /**
     * The null check in clearViewCache lets it be called before any cache map exists.
     */
    private HashMap viewCache;

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if(hashMap != null)
            hashMap.clear();
    }

    /**
     * Layout inflated for this fragment; it must contain every id looked up in bindViews.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_owner_account;
    }

    /**
     * Clears the view cache after the base class tears the view down, so the cache keeps nothing
     * from the destroyed view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
