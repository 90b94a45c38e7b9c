/*
 * Row in a transaction detail screen pairing a title with an amount. When built from XML, the
 * title is read from a styled attribute before the layout is inflated, then copied into the title
 * view if it is non-empty. Callers can later replace the title and set an amount; a null amount
 * shows a hyphen string instead. Each access to a view field checks for null and throws an
 * uninitialized-property error naming the field.
 */
package com.brabeto.oepay.mportal.ui.cashier.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ui.general.view.AmountTextView;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionDetailAmountRowView extends FrameLayout {
    private AmountTextView amountView;
    private TextView titleView;
    /**
     * Set by readAttributes and applied once in initView. It stays null when the one-argument
     * constructor is used, so the layout's own title text stays.
     */
    private String titleText;

    private final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_cashier_transaction_detail_amount_row, this, true);
        View findViewById = findViewById(R.id.textview_title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.textview_title)");
        this.titleView = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.amounttextview);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.amounttextview)");
        this.amountView = (AmountTextView) findViewById2;
        CharSequence charSequence = this.titleText;
        boolean z = true;
        // Only a non-null, non-empty title is applied. For an attribute given as an empty string,
        // length 0 makes z false and the layout's default text stays.
        if (charSequence == null || charSequence.length() <= 0) {
            z = false;
        }
        if (z) {
            TextView textView = this.titleView;
            if (textView != null) {
                textView.setText(this.titleText);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mTitleTextView");
                throw null;
            }
        }
    }

    /**
     * Fills in defaults by bitmask: bit 2 resets the first flag to false and bit 4 the second,
     * while the amount is always passed through. For example, mask 6 calls setAmount(amount,
     * false, false), and mask 2 keeps the caller's second flag.
     */
    public static void setAmount$default(TransactionDetailAmountRowView transactionDetailAmountRowView, BigDecimal bigDecimal, boolean z, boolean z2, int i, Object obj) {
        if ((i & 2) != 0) {
            z = false;
        }
        if ((i & 4) != 0) {
            z2 = false;
        }
        transactionDetailAmountRowView.setAmount(bigDecimal, z, z2);
    }

    private final void readAttributes(AttributeSet attributeSet) {
        // Reads from the TransactionDetailMultilineRowView styleable. Index 1 is taken as the
        // title only when present, so an absent attribute leaves titleText null.
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.TransactionDetailMultilineRowView);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr\u2026onDetailMultilineRowView)");
        if (obtainStyledAttributes.hasValue(1)) {
            this.titleText = obtainStyledAttributes.getString(1);
        }
        // The TypedArray is recycled once read, as TypedArray must be after use, before initView
        // uses the stored title.
        obtainStyledAttributes.recycle();
    }

    public final void setAmount(BigDecimal bigDecimal, boolean z, boolean z2) {
        // A null amount shows the general hyphen string as plain text instead of calling
        // setAmount, so both flags are ignored in that case.
        if (bigDecimal == null) {
            AmountTextView amountTextView = this.amountView;
            if (amountTextView != null) {
                amountTextView.setText(getContext().getString(R.string.general_hyphen));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAmountTextView");
                throw null;
            }
        } else {
            AmountTextView amountTextView2 = this.amountView;
            if (amountTextView2 != null) {
                amountTextView2.setAmount(bigDecimal, z, z2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAmountTextView");
                throw null;
            }
        }
    }

    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "title");
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText(str);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mTitleTextView");
            throw null;
        }
    }

    public TransactionDetailAmountRowView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        initView();
    }

    public TransactionDetailAmountRowView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // readAttributes must precede initView, because initView applies titleText right after
        // inflating.
        readAttributes(attributeSet);
        initView();
    }

    public TransactionDetailAmountRowView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        readAttributes(attributeSet);
        initView();
    }
}
