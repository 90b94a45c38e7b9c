/*
 * Shows the details of a successful payment as table rows inside a PaymentDialogLayout, with a
 * curtain panel that can show the deducted amount. Subclasses supply every value through the
 * abstract getters. onCreateView builds the dialog, and onViewCreated looks up each row, divider
 * and button inside it before any bind step runs. Each row shows its value and is set to GONE,
 * along with its divider, when its has check reports the value as missing. Clicks on the three
 * buttons go to FadeOutClickListener, FinishClickListener and CloseClickListener, each given this
 * fragment.
 */
package com.brabeto.octopusframework.tapcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.brabeto.octopusframework.ColorRes;
import com.brabeto.octopusframework.LayoutRes;
import com.brabeto.octopusframework.ViewResourceIds;
import com.brabeto.octopusframework.b.PrefKeys;
import com.brabeto.octopusframework.cardenquiry.FormatUtils;
import com.brabeto.octopusframework.layout.PaymentDialogLayout;
import com.brabeto.octopusframework.layout.TableItemLayout;

import java.math.BigDecimal;
import java.util.HashMap;

public abstract class PaymentSuccessFragment extends Fragment {
    /**
     * Root view that onCreateView returns; every findViewById in onViewCreated searches inside it,
     * so it must exist before any lookup.
     */
    public PaymentDialogLayout dialogBackgroundView;
    private ViewGroup curtainViewGroup;
    private Button curtainConfirmButton;
    private Button curtainRevealButton;
    private View octopusNoDivider;
    private View accountIdDivider;
    private View merchantNameDivider;
    private View receiptIdDivider;
    private View referenceNoDivider;
    private View oemReferenceNumberDivider;
    private View amountDeductedDivider;
    private View remainingValueDivider;

    /**
     * Each row exposes a value TextView that its bind method fills; paymentTimeLayout is the only
     * row with no divider field.
     */
    private TableItemLayout octopusNoLayout;
    private TableItemLayout accountIdLayout;
    private TableItemLayout merchantNameLayout;
    private TableItemLayout receiptIdLayout;
    private TableItemLayout referenceNoLayout;
    private TableItemLayout oemReferenceNumberLayout;
    private TableItemLayout amountDeductedLayout;
    private TableItemLayout remainingValueLayout;
    private TableItemLayout paymentTimeLayout;
    
    /**
     * Held as a plain View, so any view type with the finish button id works here.
     */
    protected View finishButton;
    public TextView curtainAmountTextView;

    /**
     * Starts at 2 and is replaced from the arguments in onActivityCreated; if arguments exist but
     * lack the key, Bundle.getInt returns 0, so the value becomes 0, not 2.
     */
    private int displayMode = 2;
    protected final int getDisplayMode() {
        return this.displayMode;
    }
    
    /**
     * Emptied through clearViewCache when the view is destroyed; while it is null, clearing is
     * skipped.
     */
    private HashMap _$_findViewCache;
    
    /**
     * Null means there is no deduction to show: the amount row and divider are hidden and the
     * curtain amount text is set to null.
     */
    public abstract BigDecimal getAmountDeducted();
    
    /**
     * Overridable. bindAmountDeducted takes the row text from getAmountDeducted but the visibility
     * from this method, so an override decides visibility apart from the text.
     */
    public boolean hasAmountDeducted() {
        return getAmountDeducted() != null;
    }
    
    public abstract BigDecimal getRemainingValue();
    
    public boolean hasRemainingValue() {
        return getRemainingValue() != null;
    }
    
    public abstract String getReferenceNo();
    
    public abstract String getOemReferenceNumber();
    
    public abstract String getMerchantName2();
    
    public abstract String getReceiptId();
    
    public abstract String getAccountId();
    
    public abstract String getOctopusNo();
    
    public abstract String getPaymentTime();
    
    /**
     * Read once, in bindCurtain, to make curtainViewGroup VISIBLE or GONE.
     */
    public abstract boolean isCurtainVisible();
    
    public abstract void refreshPaymentState();

    /**
     * All the string checks share one rule: null or zero length counts as absent. An empty string
     * hides its row just as null does, while a string of one space, length 1, still shows it.
     */
    public boolean hasAccountId() {
        CharSequence accountId = this.getAccountId();
        return !(accountId == null || accountId.length() == 0);
    }

    public boolean hasOctopusNo() {
        CharSequence octopusNo = this.getOctopusNo();
        return !(octopusNo == null || octopusNo.length() == 0);
    }

    public boolean hasMerchantName() {
        CharSequence merchantName = this.getMerchantName2();
        return !(merchantName == null || merchantName.length() == 0);
    }

    public boolean hasReceiptId() {
        CharSequence receiptId = this.getReceiptId();
        return !(receiptId == null || receiptId.length() == 0);
    }

    public boolean hasReferenceNo() {
        CharSequence referenceNo = this.getReferenceNo();
        return !(referenceNo == null || referenceNo.length() == 0);
    }

    public boolean hasOemReferenceNumber() {
        CharSequence oemReferenceNumber = this.getOemReferenceNumber();
        return !(oemReferenceNumber == null || oemReferenceNumber.length() == 0);
    }
    
    public boolean hasPaymentTime() {
        CharSequence paymentTime = this.getPaymentTime();
        return !(paymentTime == null || paymentTime.length() == 0);
    }
    
    /**
     * Runs after onViewCreated in the fragment lifecycle, so the bind steps there see displayMode
     * at its starting value, not the argument value.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = this.getArguments();
        if(arguments != null) {
            // With no arguments at all, displayMode keeps its current value.
            String key = PrefKeys.helper.getOosTypeKey();
            this.displayMode = arguments.getInt(key);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass result is discarded; a new PaymentDialogLayout is built on each call and
        // becomes the root view.
        super.onCreateView(inflater, container, savedInstanceState);
        this.setDialogBackgroundView(new PaymentDialogLayout(this.getContext()));

        // 佈局
        int layoutId = LayoutRes.payment_dialog_success_layout;
        // Adds the success layout to the dialog, which supplies the ids that onViewCreated looks
        // up.
        this.getDialogBackgroundView().addLayout(layoutId);

        return this.getDialogBackgroundView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each result is cast without a null check. A missing id fails later, in the bind step
        // that uses it, with a NullPointerException; a view of the wrong type fails here with a
        // ClassCastException.
        View found = this.getDialogBackgroundView().findViewById(ViewResourceIds.payment_dialog_amount_deducted_layout);
        this.amountDeductedLayout = (TableItemLayout)found;
        found = this.getDialogBackgroundView().findViewById(ViewResourceIds.payment_dialog_amount_deducted_divider);
        this.amountDeductedDivider = found;
        found = this.getDialogBackgroundView().findViewById(ViewResourceIds.payment_dialog_remaining_value_layout);
        this.remainingValueLayout = (TableItemLayout)found;
        found = this.getDialogBackgroundView().findViewById(ViewResourceIds.payment_dialog_remaining_value_divider);
        this.remainingValueDivider = found;
        found = this.getDialogBackgroundView().findViewById(ViewResourceIds.payment_dialog_octopus_no_layout);
        this.octopusNoLayout = (TableItemLayout)found;
        found = this.getDialogBackgroundView().findViewById(ViewResourceIds.payment_dialog_octopus_no_divider);
        this.octopusNoDivider = found;
        found = this.getDialogBackgroundView().findViewById(ViewResourceIds.payment_dialog_account_id_layout);
        this.accountIdLayout = (TableItemLayout)found;
        found = this.getDialogBackgroundView().findViewById(ViewResourceIds.payment_dialog_account_id_divider);
        this.accountIdDivider = found;
        found = this.getDialogBackgroundView().findViewById(ViewResourceIds.payment_dialog_merchantname_layout);
        this.merchantNameLayout = (TableItemLayout)found;
        found = this.getDialogBackgroundView().findViewById(ViewResourceIds.payment_dialog_merchantname_divider);
        this.merchantNameDivider = found;
        found = this.getDialogBackgroundView().findViewById(ViewResourceIds.payment_dialog_receipt_id_layout);
        this.receiptIdLayout = (TableItemLayout)found;
        found = this.getDialogBackgroundView().findViewById(ViewResourceIds.payment_dialog_receipt_id_divider);
        this.receiptIdDivider = found;
        found = this.getDialogBackgroundView().findViewById(ViewResourceIds.payment_dialog_reference_no_layout);
        this.referenceNoLayout = (TableItemLayout)found;
        found = this.getDialogBackgroundView().findViewById(ViewResourceIds.payment_dialog_reference_no_divider);
        this.referenceNoDivider = found;
        found = this.getDialogBackgroundView().findViewById(ViewResourceIds.payment_dialog_oem_reference_number_layout);
        this.oemReferenceNumberLayout = (TableItemLayout)found;
        found = this.getDialogBackgroundView().findViewById(ViewResourceIds.payment_dialog_oem_reference_number_divider);
        this.oemReferenceNumberDivider = found;
        found = this.getDialogBackgroundView().findViewById(ViewResourceIds.payment_dialog_payment_time_layout);
        this.paymentTimeLayout = (TableItemLayout)found;
        found = this.getDialogBackgroundView().findViewById(ViewResourceIds.viewgroup_curtain);
        this.curtainViewGroup = (ViewGroup)found;
        found = this.getDialogBackgroundView().findViewById(ViewResourceIds.textview_curtain_amount);
        this.setCurtainAmountTextView((TextView)found);
        found = this.getDialogBackgroundView().findViewById(ViewResourceIds.button_curtain_confirm);
        this.curtainConfirmButton = (Button)found;
        found = this.getDialogBackgroundView().findViewById(ViewResourceIds.button_curtain_reveal);
        this.curtainRevealButton = (Button)found;
        found = this.getDialogBackgroundView().findViewById(ViewResourceIds.payment_dialog_finish_button);
        this.finishButton = found;

        // 金額
        this.bindAmountDeducted();

        // 剩餘餘額
        this.bindRemainingValue();

        // 卡號
        this.bindOctopusNo();

        // 帳戶編號
        this.bindAccountId();

        // 交易商號
        this.bindMerchantName();

        // 交易編號
        this.bindReceiptId();

        // Reference number and OEM reference number follow the same show-or-hide pattern as the
        // commented rows above.
        this.bindReferenceNo();

        this.bindOemReferenceNumber();

        // 交易時間
        this.bindPaymentTime();

        // The bind methods are private and called only from this point, so each value is read once
        // per created view.
        this.bindFinishButton();
        this.showWhiteBackground();
        // Curtain visibility is set before its amount text and buttons are bound; the buttons are
        // wired even when the curtain is GONE.
        this.bindCurtain();
        this.bindCurtainAmount();
        this.bindConfirmButton();
        this.bindRevealButton();
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the cache map is cleared; dialogBackgroundView stays set until the next
        // onCreateView replaces it.
        this.clearViewCache();
    }
    
    private final void bindRevealButton() {
        Button button = this.curtainRevealButton;
        // The listener is handed the whole fragment rather than the curtain view.
        button.setOnClickListener(new FadeOutClickListener(this));
    }
    
    private final void bindConfirmButton() {
        Button button = this.curtainConfirmButton;
        button.setOnClickListener(new FinishClickListener(this));
    }
    
    /**
     * Static with package access, the only member that lets other classes read the private curtain
     * view group.
     */
    static ViewGroup getCurtainViewGroup(PaymentSuccessFragment fragment) {
        return fragment.curtainViewGroup;
    }

    public TextView getCurtainAmountTextView() {
        return this.curtainAmountTextView;
    }
    
    public void setCurtainAmountTextView(TextView textView) {
        this.curtainAmountTextView = textView;
    }
    
    private final void bindCurtainAmount() {
        TextView textView = this.getCurtainAmountTextView();
        BigDecimal decimal = this.getAmountDeducted();
        // Shows the same formatted text as the amount row; a null amount gives setText(null),
        // which leaves the view empty.
        textView.setText(decimal != null ? FormatUtils.formatHkdAmount(decimal) : null);
    }
    
    private final void bindCurtain() {
        ViewGroup viewGroup = this.curtainViewGroup;
        
        // A byte is wide enough because View.VISIBLE is 0 and View.GONE is 8; it widens to int
        // when passed to setVisibility.
        byte visibility;
        if (this.isCurtainVisible()) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        
        viewGroup.setVisibility(visibility);
    }
    
    private final void bindFinishButton() {
        View button = this.finishButton;
        button.setOnClickListener(new CloseClickListener(this));
    }
    
    private final void showWhiteBackground() {
        // Called without a null check, and made visible on every view creation whatever
        // displayMode holds.
        FrameLayout whiteBackgroundLayout = this.getDialogBackgroundView().getWhiteBackgroundLayout();
        whiteBackgroundLayout.setVisibility(View.VISIBLE);
    }

    public PaymentDialogLayout getDialogBackgroundView() {
        return this.dialogBackgroundView;
    }

    public void setDialogBackgroundView(PaymentDialogLayout layout) {
        this.dialogBackgroundView = layout;
    }
    
    private final void bindAmountDeducted() {
        TableItemLayout layout = this.amountDeductedLayout;
        TextView dtv = layout.getValueTextView();
        BigDecimal decimal = this.getAmountDeducted();
        // Null sets empty text, but the row is then also hidden as long as hasAmountDeducted keeps
        // its default null check.
        dtv.setText(decimal!=null?FormatUtils.formatHkdAmount(decimal):null);

        dtv = this.amountDeductedLayout.getValueTextView();
        // setTextSize with a float uses scaled pixels, so 24 scales with the user's font setting.
        dtv.setTextSize(24F);

        dtv = this.amountDeductedLayout.getValueTextView();
        // requireContext throws IllegalStateException if the fragment is detached; during
        // onViewCreated it is attached.
        dtv.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.red));

        // isVisible
        int visibility = View.VISIBLE;
        if(!this.hasAmountDeducted()) {
            visibility = View.GONE;
        }

        this.amountDeductedLayout.setVisibility(visibility);

        // divider
        View divider = this.amountDeductedDivider;
        // The divider takes the row's visibility, so a hidden row leaves no separator line behind.
        divider.setVisibility(visibility);
    }
    
    private final void bindRemainingValue() {
        TableItemLayout layout = this.remainingValueLayout;
        TextView dtv = layout.getValueTextView();
        BigDecimal decimal = this.getRemainingValue();
        dtv.setText(decimal!=null ? FormatUtils.formatHkdAmount(decimal) : null);

        dtv = this.remainingValueLayout.getValueTextView();
        dtv.setTextSize(24F);

        // Same size 24 as the amount row, but with the green colour resource where the amount uses
        // red.
        this.remainingValueLayout.getValueTextView().setTextColor(ContextCompat.getColor(requireContext(), ColorRes.green));

        // isVisible
        int visibility = View.VISIBLE;
        if(!this.hasRemainingValue()) {
            visibility = View.GONE;
        }

        this.remainingValueLayout.setVisibility(visibility);

        View divider = this.remainingValueDivider;
        divider.setVisibility(visibility);
    }

    private final void bindReferenceNo() {
        TableItemLayout layout = this.referenceNoLayout;
        TextView dtv = layout.getValueTextView();
        // Text is set even when the value is null or empty; only the visibility depends on
        // hasReferenceNo.
        dtv.setText(this.getReferenceNo());

        // isVisible
        int visibility = View.VISIBLE;
        if(!this.hasReferenceNo()) {
            visibility = View.GONE;
        }
        // The same visibility value is applied to the row and its divider, so the two never
        // differ.
        this.referenceNoLayout.setVisibility(visibility);

        View divider = this.referenceNoDivider;
        divider.setVisibility(visibility);
    }

    private final void bindReceiptId() {
        TableItemLayout layout = this.receiptIdLayout;
        TextView valueTextView = layout.getValueTextView();
        valueTextView.setText(this.getReceiptId());

        int visibility = View.VISIBLE;
        if(!this.hasReceiptId()) {
            visibility = View.GONE;
        }

        // With an empty receipt id, length 0, both the row and its divider become GONE.
        this.receiptIdLayout.setVisibility(visibility);

        View divider = this.receiptIdDivider;
        divider.setVisibility(visibility);
    }

    private final void bindMerchantName() {
        TableItemLayout layout = this.merchantNameLayout;
        TextView valueTextView = layout.getValueTextView();
        valueTextView.setText(this.getMerchantName2());

        // isVisible?
        int visibility = View.VISIBLE;
        // Uses getMerchantName2 for both the text and the check, so the two stay consistent.
        if(!this.hasMerchantName()) {
            visibility = View.GONE;
        }

        this.merchantNameLayout.setVisibility(visibility);

        View divider = this.merchantNameDivider;
        divider.setVisibility(visibility);
    }

    private final void bindOemReferenceNumber() {
        TableItemLayout layout = this.oemReferenceNumberLayout;
        TextView valueTextView = layout.getValueTextView();
        valueTextView.setText(this.getOemReferenceNumber());

        int visibility = View.VISIBLE;
        // Same rule as the other string rows: null or zero length hides the row.
        if(!this.hasOemReferenceNumber()) {
            visibility = View.GONE;
        }

        this.oemReferenceNumberLayout.setVisibility(visibility);

        View divider = this.oemReferenceNumberDivider;
        divider.setVisibility(visibility);
    }

    private final void bindPaymentTime() {
        TableItemLayout layout = this.paymentTimeLayout;
        TextView valueTextView = layout.getValueTextView();
        // A null or empty time leaves the text blank and hides the row.
        valueTextView.setText(this.getPaymentTime());

        int visibility = View.VISIBLE;
        if(!this.hasPaymentTime()) {
            visibility = View.GONE;
        }

        // Only the row is hidden; there is no divider to update.
        this.paymentTimeLayout.setVisibility(visibility);
    }

    private final void bindAccountId() {
        TableItemLayout layout = this.accountIdLayout;
        TextView valueTextView = layout.getValueTextView();
        // The account id is shown as returned, with no formatting applied.
        valueTextView.setText(this.getAccountId());

        // visible?
        int visibility = View.VISIBLE;
        if(!this.hasAccountId()) {
            visibility = View.GONE;
        }

        this.accountIdLayout.setVisibility(visibility);

        View divider = this.accountIdDivider;
        divider.setVisibility(visibility);
    }

    private final void bindOctopusNo() {
        TableItemLayout layout = this.octopusNoLayout;
        TextView valueTextView = layout.getValueTextView();
        // The text is set before the visibility check, so a hidden row still holds the last value
        // given.
        valueTextView.setText(this.getOctopusNo());

        int visibility = View.VISIBLE;
        if(!this.hasOctopusNo()) {
            visibility = View.GONE;
        }

        this.octopusNoLayout.setVisibility(visibility);

        View divider = this.octopusNoDivider;
        divider.setVisibility(visibility);
    }

    public void clearViewCache() {
        // A null cache is skipped, so calling this before any lookup has filled the map does
        // nothing.
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
        
    }
}
