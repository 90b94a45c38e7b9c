/*
 * Runs the owner's bank-transfer summary screen, which shows the account balance and profile
 * image, the linked bank account and its status, fee terms and the latest transfer record, and
 * lets the owner enter an amount to transfer out. initViewModel fetches an activity-scoped
 * OwnerAchHistoryViewModel and resets it. bindViews fills the view fields, and setupViews and
 * observeViewModel then read those fields, so bindViews has to run first. Observer and listener
 * classes push view-model data into the views through the static accessors. submitTransfer checks
 * the amount against the bank status and a lower limit, stores it on the view model and notifies
 * the host activity.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.bumptech.glide.request.RequestOptions;
import com.brabeto.oepay.mportal.SingleLiveEvent;
import com.brabeto.oepay.mportal.app.owner.autosettlement.ui.AutoSettlementActivity;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.bank.data.DdaInfo;
import com.brabeto.oepay.mportal.bank.data.DdaStatus;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;
import com.brabeto.oepay.mportal.achstatus.AchTransactionStatusStyleResolver;
import com.brabeto.oepay.mportal.extensions.BigDecimalFormatKt;
import com.brabeto.oepay.mportal.extensions.EditTextExtensionsKt;

import java.math.BigDecimal;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The host context must implement FragmentListener, which onAttach enforces. Every view field is
 * null until bindViews runs.
 */
public final class OwnerAchSummaryFragment extends BaseFragment {

    /**
     * Shared factory object whose newInstance is the way this screen is created elsewhere in the
     * code.
     */
    public static final Companion Companion = new Companion();

    /**
     * View references filled by bindViews from fragment_owner_ach_summary. Only some are exposed
     * through the static accessors below; the others are bound and not read in this class.
     */
    private CardView balanceCardView;
    private ConstraintLayout balanceViewGroup;
    private ImageView merchantProfileImageView;
    private TextView balanceValueTextView;
    private TextView balanceTitleTextView;
    private CardView ddaInfoCardView;
    private ConstraintLayout ddaInfoViewGroup;
    private TextView ddaInfoTitleTextView;
    private ImageView fpsImageView;
    private TextView bankNameTextView;
    private TextView bankAccountNumberTextView;
    private TextView autoSettlementTextView;
    private TextInputLayout transferAmountTextInputLayout;
    private Button transferButton;
    private ViewGroup autoSettlementViewGroup;
    private CardView merchantFeeInfoCardView;
    private ConstraintLayout merchantFeeInfoViewGroup;
    private TextView feePercentageTitleTextView;
    private TextView feePercentageValueTextView;
    private TextView minimumFeeTitleTextView;
    private TextView minimumFeeValueTextView;
    private TextView monthlyWaiverTextView;
    private ViewGroup feeDetailViewGroup;
    private CardView latestRecordCardView;
    private ConstraintLayout latestRecordViewGroup;
    private TextView latestRecordTitleTextView;
    private TextView latestRecordTimeTextView;
    private TextView latestRecordStatusTextView;
    private TextView latestRecordFpsReferenceTitleTextView, latestRecordFpsReferenceValueTextView;
    private TextView transactionAmountTitleTextView, latestRecordTransferAmountValueTextView;
    private TextView feeTitleTextView, latestRecordFeeAmountValueTextView;
    private TextView bankInAmountTitleTextView, latestRecordBankInAmountValueTextView;
    private View dividerViewAll;
    /**
     * Bound to the viewgroup_view_all container rather than a Button, so any View type in the
     * layout works here. Its clicks go to SecondaryClickListener.
     */
    private View latestRecordViewAllButton;
    /**
     * Assigned in initViewModel from the activity's ViewModelProvider, so other fragments of the
     * same activity share this instance and its amount, fee quote and DDA data.
     */
    private OwnerAchHistoryViewModel viewModel;
    /**
     * Created by GlideOptionsFactory on the first provideGlideOptions call and reused for every
     * later image load. A Kotlin lazy with the default mode synchronises that first creation.
     */
    private final Lazy glideOptions = LazyKt.lazy(GlideOptionsFactory.INSTANCE);
    /**
     * Non-null only between onAttach and onDetach. Callers null-check it because clicks or
     * callbacks can arrive after detach.
     */
    private FragmentListener listener;
    /**
     * Public and not assigned in this class, so the getter returns null until other code sets it.
     */
    public AchTransactionStatusStyleResolver achTransactionStatusViewStyleResolver;
    /**
     * Only cleared here; clearViewCache null-checks it because nothing in this class creates it.
     */
    private HashMap viewCache;

    public OwnerAchSummaryFragment() {
    }

    /**
     * Validates the typed amount and either shows an error dialog or stores the amount and tells
     * the host. The order is parse, then check the bank status, then check the lower limit, so the
     * limit dialog can only appear once the bank link is accepted.
     */
    private final void submitTransfer() {
        hideKeyboard();
        viewModel.getLoadingInitial().setValue(false); //Always disable loading before transfer
        BigDecimal enteredValue = null;
        try {
            EditText amountEditText = transferAmountTextInputLayout.getEditText();
            // A missing EditText gives String.valueOf(null), the text "null", which fails parsing
            // just as empty or non-numeric text does. Each of those leaves enteredValue null.
            String amount = String.valueOf(amountEditText != null ? amountEditText.getText() : null);
            enteredValue = new BigDecimal(amount);
        } catch (NumberFormatException e) {
            // an amount that cannot be parsed is ignored
        }
        // An amount that failed to parse ends the method with no dialog; only the keyboard hide
        // and the loading reset have taken effect.
        if (enteredValue != null) {
            DdaInfo ddaInfo = viewModel.getDdaInfo().getValue();
            // A DdaInfo that hasn't loaded (null) is treated like any status other than ACCEPT and
            // goes to the set-up-in-progress dialog below.
            if (ddaInfo != null && ddaInfo.getStatus() == DdaStatus.ACCEPT) {
                BigDecimal achLowerLimit = ServiceLocator.getInstance().getAccountManager().getAchLowerLimit();
                // A null lower limit falls back to zero, so only negative amounts are rejected
                // then. For example, with no limit, -5 fails the check and 0 passes it.
                BigDecimal compareValue = (achLowerLimit != null) ? achLowerLimit : BigDecimal.ZERO;
                // compareTo ignores scale and rejects only a strictly smaller value. With a limit
                // of 100, an entry of 99.99 shows the dialog, while 100 or 100.00 is accepted.
                if (enteredValue.compareTo(compareValue) < 0) {
                    DialogFactory<?> dialogManager = getDialogManager();
                    Integer titleRes = Integer.valueOf(R.string.general_error);
                    Object[] args = new Object[1];
                    // The single format argument is the limit itself, formatted by toDecimal, so
                    // the message quotes the same value the entry was compared against.
                    args[0] = BigDecimalFormatKt.toDecimal(compareValue);
                    DialogFactory.DefaultArgs.createNotifyDialog$default(dialogManager, null, titleRes, getString(R.string.owner_bank_transfer_out_over_maximum_limit, args), null, null, false, 57, null);
                } else {
                    // The amount is stored and the old fee quote cleared before the host is
                    // notified. Anything the host opens next therefore reads the new amount from
                    // the shared view model and finds no quote from an earlier amount.
                    viewModel.setAmount(enteredValue);
                    viewModel.getFeeQuote().setValue(null);
                    FragmentListener fragmentListener = listener;
                    if (fragmentListener != null) {
                        fragmentListener.onTransferSubmitted();
                    }
                }
            } else {
                // Reached when the bank link is missing or not accepted. This dialog passes a
                // message resource id instead of a formatted string.
                DialogFactory<?> dialogManager2 = getDialogManager();
                Integer titleRes2 = Integer.valueOf(R.string.general_error);
                DialogFactory.DefaultArgs.createNotifyDialog$default(dialogManager2, null, titleRes2, null, Integer.valueOf(R.string.top_up_setup_inprogress_description), null, false, 53, null);
            }
        }
    }

    /**
     * Starts the auto-settlement activity directly from this fragment's context; the host listener
     * is not involved. requireContext throws if the fragment is not attached.
     */
    private final void openAutoSettlement() {
        AutoSettlementActivity.Companion launcher = AutoSettlementActivity.LAUNCHER;
        Context requireContext = requireContext();
        startActivity(launcher.createIntent(requireContext));
    }

    // Accessors used by the observers and listeners of this screen
    public static final TextView getAutoSettlementTextView(OwnerAchSummaryFragment fragment) {
        return fragment.autoSettlementTextView;
    }

    public static final TextView getBalanceValueTextView(OwnerAchSummaryFragment fragment) {
        return fragment.balanceValueTextView;
    }

    public static final ConstraintLayout getBalanceViewGroup(OwnerAchSummaryFragment fragment) {
        return fragment.balanceViewGroup;
    }

    public static final TextView getBankAccountNumberTextView(OwnerAchSummaryFragment fragment) {
        return fragment.bankAccountNumberTextView;
    }

    public static final TextView getBankNameTextView(OwnerAchSummaryFragment fragment) {
        return fragment.bankNameTextView;
    }

    public static final ConstraintLayout getDdaInfoViewGroup(OwnerAchSummaryFragment fragment) {
        return fragment.ddaInfoViewGroup;
    }

    public static final TextView getFeePercentageValueTextView(OwnerAchSummaryFragment fragment) {
        return fragment.feePercentageValueTextView;
    }

    public static final ImageView getFpsImageView(OwnerAchSummaryFragment fragment) {
        return fragment.fpsImageView;
    }

    public static final FragmentListener getListener(OwnerAchSummaryFragment fragment) {
        return fragment.listener;
    }

    public static final TextView getLatestRecordBankInAmountValueTextView(OwnerAchSummaryFragment fragment) {
        return fragment.latestRecordBankInAmountValueTextView;
    }

    public static final CardView getLatestRecordCardView(OwnerAchSummaryFragment fragment) {
        return fragment.latestRecordCardView;
    }

    public static final TextView getLatestRecordFeeAmountValueTextView(OwnerAchSummaryFragment fragment) {
        return fragment.latestRecordFeeAmountValueTextView;
    }

    public static final TextView getLatestRecordFpsReferenceTitleTextView(OwnerAchSummaryFragment fragment) {
        return fragment.latestRecordFpsReferenceTitleTextView;
    }

    public static final TextView getLatestRecordFpsReferenceValueTextView(OwnerAchSummaryFragment fragment) {
        return fragment.latestRecordFpsReferenceValueTextView;
    }

    public static final TextView getLatestRecordStatusTextView(OwnerAchSummaryFragment fragment) {
        return fragment.latestRecordStatusTextView;
    }

    public static final TextView getLatestRecordTimeTextView(OwnerAchSummaryFragment fragment) {
        return fragment.latestRecordTimeTextView;
    }

    public static final TextView getLatestRecordTransferAmountValueTextView(OwnerAchSummaryFragment fragment) {
        return fragment.latestRecordTransferAmountValueTextView;
    }

    public static final ConstraintLayout getMerchantFeeInfoViewGroup(OwnerAchSummaryFragment fragment) {
        return fragment.merchantFeeInfoViewGroup;
    }

    public static final ImageView getMerchantProfileImageView(OwnerAchSummaryFragment fragment) {
        return fragment.merchantProfileImageView;
    }

    public static final TextView getMinimumFeeValueTextView(OwnerAchSummaryFragment fragment) {
        return fragment.minimumFeeValueTextView;
    }

    public static final TextView getMonthlyWaiverTextView(OwnerAchSummaryFragment fragment) {
        return fragment.monthlyWaiverTextView;
    }

    /**
     * Goes through provideGlideOptions, so observers loading the profile image share the one
     * lazily built RequestOptions.
     */
    public static final RequestOptions getGlideOptions(OwnerAchSummaryFragment fragment) {
        return fragment.provideGlideOptions();
    }

    public static final Button getTransferButton(OwnerAchSummaryFragment fragment) {
        return fragment.transferButton;
    }

    public static final OwnerAchHistoryViewModel getViewModel(OwnerAchSummaryFragment fragment) {
        return fragment.viewModel;
    }

    public static final void openAutoSettlement(OwnerAchSummaryFragment fragment) {
        fragment.openAutoSettlement();
    }

    public static final void submitTransfer(OwnerAchSummaryFragment fragment) {
        fragment.submitTransfer();
    }

    /**
     * Lets the error observers route failures to BaseFragment's showError without needing access
     * to it themselves.
     */
    public static final void handleError(OwnerAchSummaryFragment fragment, ApplicationError error) {
        fragment.showError(error);
    }

    /**
     * Each observer is tied to getViewLifecycleOwner, so LiveData drops it when the view is
     * destroyed. A recreated view registers a fresh set without stacking duplicates on the
     * fragment's longer lifecycle.
     */
    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        viewModel.getAccountProfile().observe(getViewLifecycleOwner(), new AccountProfileObserver(this));
        SingleLiveEvent profileError = viewModel.getProfileError();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        profileError.observe(viewLifecycleOwner, new ProfileErrorObserver(this));
        viewModel.getDdaInfo().observe(getViewLifecycleOwner(), new DdaInfoObserver(this));
        SingleLiveEvent ddaError = viewModel.getDdaError();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        ddaError.observe(viewLifecycleOwner2, new DdaErrorObserver(this));
        viewModel.getLatestTransaction().observe(getViewLifecycleOwner(), new LatestTransactionObserver(this));
        SingleLiveEvent transferError = viewModel.getTransferError();
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        transferError.observe(viewLifecycleOwner3, new TransferErrorObserver(this));
        viewModel.getLoadingInitial().observe(getViewLifecycleOwner(), new LoadingInitialObserver(this));
        // Boolean.TRUE.equals keeps the button disabled for both false and null. A view model that
        // hasn't computed validity yet therefore can't enable it.
        viewModel.getAmountValid().observe(getViewLifecycleOwner(), valid -> transferButton.setEnabled(Boolean.TRUE.equals(valid)));
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // Starts disabled and relies on the amountValid observer to enable it. Until
        // AmountValidator reports a valid entry, a tap can't reach submitTransfer through the
        // button.
        transferButton.setEnabled(false);
        transferButton.setOnClickListener(new TransferButtonClickListener(this));
        autoSettlementViewGroup.setOnClickListener(new FragmentClickListener(this));
        // TextInputLayout.getEditText can return null when the layout holds no EditText. Both
        // listener setups check for that and are skipped on null rather than failing.
        EditText editText = transferAmountTextInputLayout.getEditText();
        if (editText != null) {
            EditTextExtensionsKt.afterTextChanged(editText, new AmountValidator(this));
        }
        EditText tilEditText = transferAmountTextInputLayout.getEditText();
        if (tilEditText != null) {
            // Lets the keyboard's action key start a transfer through EditorActionListener,
            // separately from the button and its enabled state.
            tilEditText.setOnEditorActionListener(new EditorActionListener(this));
        }
        feeDetailViewGroup.setOnClickListener(new PrimaryClickListener(this));
        latestRecordViewAllButton.setOnClickListener(new SecondaryClickListener(this));
    }

    public final AchTransactionStatusStyleResolver getAchTransactionStatusViewStyleResolver() {
        return achTransactionStatusViewStyleResolver;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        View cardviewBalance = view.findViewById(R.id.cardview_balance);
        balanceCardView = (CardView) cardviewBalance;
        View viewgroupBalance = view.findViewById(R.id.viewgroup_balance);
        balanceViewGroup = (ConstraintLayout) viewgroupBalance;
        View imageviewMerchantProfile = view.findViewById(R.id.imageview_merchant_profile);
        merchantProfileImageView = (ImageView) imageviewMerchantProfile;
        View textviewBalanceValue = view.findViewById(R.id.textview_balance_value);
        balanceValueTextView = (TextView) textviewBalanceValue;
        View textviewBalanceTitle = view.findViewById(R.id.textview_balance_title);
        balanceTitleTextView = (TextView) textviewBalanceTitle;
        View cardviewDdaInfo = view.findViewById(R.id.cardview_dda_info);
        ddaInfoCardView = (CardView) cardviewDdaInfo;
        View viewgroupDdaInfo = view.findViewById(R.id.viewgroup_dda_info);
        ddaInfoViewGroup = (ConstraintLayout) viewgroupDdaInfo;
        View imageviewFps = view.findViewById(R.id.imageview_fps);
        fpsImageView = (ImageView) imageviewFps;
        View textviewDdaInfoTitle = view.findViewById(R.id.textview_dda_info_title);
        ddaInfoTitleTextView = (TextView) textviewDdaInfoTitle;
        View textviewBankName = view.findViewById(R.id.textview_bank_name);
        bankNameTextView = (TextView) textviewBankName;
        View textviewBankAccountNumber = view.findViewById(R.id.textview_bank_account_number);
        bankAccountNumberTextView = (TextView) textviewBankAccountNumber;
        View textviewAutoSettlement = view.findViewById(R.id.textview_auto_settlement);
        autoSettlementTextView = (TextView) textviewAutoSettlement;
        View tilTransferAmount = view.findViewById(R.id.til_transfer_amount);
        transferAmountTextInputLayout = (TextInputLayout) tilTransferAmount;
        View buttonTransfer = view.findViewById(R.id.button_transfer);
        transferButton = (Button) buttonTransfer;
        View viewgroupAutoBankTransfer = view.findViewById(R.id.viewgroup_auto_bank_transfer);
        autoSettlementViewGroup = (ViewGroup) viewgroupAutoBankTransfer;
        View cardviewMerchantFeeInfo = view.findViewById(R.id.cardview_merchant_fee_info);
        merchantFeeInfoCardView = (CardView) cardviewMerchantFeeInfo;
        View viewgroupMerchantFeeInfo = view.findViewById(R.id.viewgroup_merchant_fee_info);
        merchantFeeInfoViewGroup = (ConstraintLayout) viewgroupMerchantFeeInfo;
        View textviewFeePercentageTitle = view.findViewById(R.id.textview_fee_percentage_title);
        feePercentageTitleTextView = (TextView) textviewFeePercentageTitle;
        View textviewFeePercentageValue = view.findViewById(R.id.textview_fee_percentage_value);
        feePercentageValueTextView = (TextView) textviewFeePercentageValue;
        View textviewMinimumFeeTitle = view.findViewById(R.id.textview_minimum_fee_title);
        minimumFeeTitleTextView = (TextView) textviewMinimumFeeTitle;
        View textviewMinimumFeeValue = view.findViewById(R.id.textview_minimum_fee_value);
        minimumFeeValueTextView = (TextView) textviewMinimumFeeValue;
        View textviewMonthlyWaiverTitle = view.findViewById(R.id.textview_monthly_waiver_title);
        monthlyWaiverTextView = (TextView) textviewMonthlyWaiverTitle;
        View viewgroupFeeDetail = view.findViewById(R.id.viewgroup_fee_detail);
        feeDetailViewGroup = (ViewGroup) viewgroupFeeDetail;
        View cardviewLatestRecord = view.findViewById(R.id.cardview_latest_record);
        latestRecordCardView = (CardView) cardviewLatestRecord;
        View viewgroupLatestRecord = view.findViewById(R.id.viewgroup_latest_record);
        latestRecordViewGroup = (ConstraintLayout) viewgroupLatestRecord;
        View textviewLatestRecordTitle = view.findViewById(R.id.textview_latest_record_title);
        latestRecordTitleTextView = (TextView) textviewLatestRecordTitle;
        View textviewTime = view.findViewById(R.id.textview_time);
        latestRecordTimeTextView = (TextView) textviewTime;
        View textviewStatus = view.findViewById(R.id.textview_status);
        latestRecordStatusTextView = (TextView) textviewStatus;
        View textviewFpsReferenceTitle = view.findViewById(R.id.textview_fps_reference_title);
        latestRecordFpsReferenceTitleTextView = (TextView) textviewFpsReferenceTitle;
        View textviewFpsReferenceValue = view.findViewById(R.id.textview_fps_reference_value);
        latestRecordFpsReferenceValueTextView = (TextView) textviewFpsReferenceValue;
        View textviewTransactionAmountTitle = view.findViewById(R.id.textview_transaction_amount_title);
        transactionAmountTitleTextView = (TextView) textviewTransactionAmountTitle;
        View textviewTransactionAmountValue = view.findViewById(R.id.textview_transaction_amount_value);
        latestRecordTransferAmountValueTextView = (TextView) textviewTransactionAmountValue;
        View textviewFeeTitle = view.findViewById(R.id.textview_fee_title);
        feeTitleTextView = (TextView) textviewFeeTitle;
        View textviewFeeValue = view.findViewById(R.id.textview_fee_value);
        latestRecordFeeAmountValueTextView = (TextView) textviewFeeValue;
        View textviewBankInAmountTitle = view.findViewById(R.id.textview_bank_in_amount_title);
        bankInAmountTitleTextView = (TextView) textviewBankInAmountTitle;
        View textviewBankInAmountValue = view.findViewById(R.id.textview_bank_in_amount_value);
        latestRecordBankInAmountValueTextView = (TextView) textviewBankInAmountValue;
        // Stored as a plain View because only its presence is needed, not a specific widget type.
        View divider = view.findViewById(R.id.divider_view_all);
        dividerViewAll = divider;
        View viewAllGroup = view.findViewById(R.id.viewgroup_view_all);
        latestRecordViewAllButton = viewAllGroup;
    }

    /**
     * The first call builds the options through the lazy; later calls return that same instance.
     */
    private final RequestOptions provideGlideOptions() {
        return (RequestOptions) glideOptions.getValue();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_owner_ach_summary;
    }

    @Override
    public String getScreenName() {
        return "OwnerAchSummaryFragment";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        ViewModel lifecycleViewModelProvider = new ViewModelProvider(requireActivity(), getViewModelFactory()).get(OwnerAchHistoryViewModel.class);
        viewModel = (OwnerAchHistoryViewModel) lifecycleViewModelProvider;
        // Reset on every init, so reopening this screen starts from the view model's reset state
        // instead of a previous transfer's leftover amount or data.
        viewModel.reset();
    }

    /**
     * Callbacks the host activity must implement. In this class only onTransferSubmitted is
     * called, by submitTransfer, once a valid amount has been stored on the shared view model.
     */
    public interface FragmentListener {
        void onAutoSettlementRequested();

        void onTransferSubmitted();

        void onViewAllRequested();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (FragmentListener) context;
        } catch (ClassCastException e) {
            // Replaces the plain cast failure with a message naming the context, so a
            // misconfigured host fails at attach time with a clear message.
            throw new ClassCastException(context + " must implement FragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Holds the creation method, with a private constructor so the static Companion field is the
     * only instance.
     */
    public static final class Companion {

        /**
         * Returns a new fragment with no arguments bundle; all its state comes from the shared
         * view model.
         */
        public final OwnerAchSummaryFragment newInstance() {
            return new OwnerAchSummaryFragment();
        }

        /**
         * Private so no instance exists other than the static Companion field.
         */
        private Companion() {
        }

    }
}
