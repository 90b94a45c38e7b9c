/*
 * Review card for bank settlement details. The constructor inflates its layout and caches the edit
 * button, the account type title and three review items. Setters then push text into these views,
 * and the edit button runs an optional callback through OptionalActionClickListener.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabeto.oepay.mportal.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BankSettlementView extends RelativeLayout {
    private final TextView accountTypeTitleView;
    private final TextView editButton;
    private final RegistrationReviewItemView accountHolderNameItem;
    private final RegistrationReviewItemView bankNameItem;
    private final RegistrationReviewItemView accountNumberItem;

    public BankSettlementView(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The layout is attached to this view, so the lookups below search its children. Each cast
        // assumes the id names that view type, and a missing id makes the non-null check throw.
        LayoutInflater.from(getContext()).inflate(R.layout.view_registration_review_bank_settlement, this, true);

        View findViewById = findViewById(R.id.button_edit);
        Intrinsics.checkExpressionValueIsNotNull((Object)findViewById, "findViewById(R.id.button_edit)");
        editButton = (TextView)findViewById;
        findViewById = findViewById(R.id.textview_bank_account_type_title);
        Intrinsics.checkExpressionValueIsNotNull((Object)findViewById, "findViewById(R.id.textvi\u2026_bank_account_type_title)");
        accountTypeTitleView = (TextView)findViewById;
        findViewById = findViewById(R.id.reviewitem_account_holder_name);
        Intrinsics.checkExpressionValueIsNotNull((Object)findViewById, "findViewById(R.id.reviewitem_account_holder_name)");
        accountHolderNameItem = (RegistrationReviewItemView)findViewById;
        findViewById = findViewById(R.id.reviewitem_bank_name);
        Intrinsics.checkExpressionValueIsNotNull((Object)findViewById, "findViewById(R.id.reviewitem_bank_name)");
        bankNameItem = (RegistrationReviewItemView)findViewById;
        findViewById = findViewById(R.id.reviewitem_account_number);
        Intrinsics.checkExpressionValueIsNotNull((Object)findViewById, "findViewById(R.id.reviewitem_account_number)");
        accountNumberItem = (RegistrationReviewItemView)findViewById;
    }

    /**
     * onEditClick is not null-checked here. A null action is accepted, and the click then does
     * nothing because OptionalActionClickListener skips a null function.
     */
    public final void setOnEditClickListener(Function0<Unit> onEditClick) {
        editButton.setOnClickListener(new OptionalActionClickListener(onEditClick));
    }

    /**
     * Each item setter passes the string straight to the content of the matching
     * RegistrationReviewItemView, so null shows as empty text.
     */
    public final void setAccountHolderName(String str) {
        accountHolderNameItem.setContentText(str);
    }

    public final void setAccountNumber(String str) {
        accountNumberItem.setContentText(str);
    }

    /**
     * Unlike the item setters, this one writes directly into the title TextView.
     */
    public final void setAccountTypeTitle(String str) {
        accountTypeTitleView.setText(str);
    }

    public final void setBankName(String str) {
        bankNameItem.setContentText(str);
    }
}
