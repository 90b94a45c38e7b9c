/*
 * Compound view showing a title and a value from an inflated row layout. XML attributes may supply
 * the title and a multiline flag, which are read into fields before inflation so initViews can
 * apply them; afterwards setTitle and setValue replace the texts directly.
 */
package com.brabeto.oepay.mportal.ui.cashier.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brabeto.oepay.mportal.R;

/**
 * A FrameLayout containing a title/value pair.
 */
public final class TransactionDetailMultilineRowView extends FrameLayout {
    private TextView titleTextView;
    private TextView valueTextView;
    private String titleText;
    /**
     * Defaults to false, so rows without the attribute, and rows built in code, show the value on
     * one ellipsized line.
     */
    private boolean multiline;

    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    public void setValue(String value) {
        valueTextView.setText(value);
    }

    public TransactionDetailMultilineRowView(Context context) {
        super(context);
        initViews();
    }

    public TransactionDetailMultilineRowView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // Must run before initViews, which reads titleText and multiline.
        readStyleAttributes(attributeSet);
        initViews();
    }

    public TransactionDetailMultilineRowView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        readStyleAttributes(attributeSet);
        initViews();
    }

    private void initViews() {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.view_cashier_transaction_detail_row, this, true);

        titleTextView = findViewById(R.id.textview_title);
        valueTextView = findViewById(R.id.textview_value);

        if (!multiline) {
            valueTextView.setEllipsize(TextUtils.TruncateAt.END);
            valueTextView.setMaxLines(1);
        }

        // An empty or absent title attribute leaves the layout's own title text in place.
        if (titleText != null && titleText.length() > 0) {
            titleTextView.setText(titleText);
        }
    }

    private void readStyleAttributes(AttributeSet attributeSet) {
        final TypedArray ta = getContext()
                .obtainStyledAttributes(attributeSet, R.styleable.TransactionDetailMultilineRowView);

        // index 1: title text
        if (ta.hasValue(1)) {
            titleText = ta.getString(1);

            // A null string is stored as empty, which initViews treats the same as no title.
            if (titleText == null) {
                titleText = "";
            }
        }
        // index 0: multiline flag
        if (ta.hasValue(0)) {
            multiline = ta.getBoolean(0, false);
        }
        // Releases the TypedArray after both values are read; it must not be used afterwards.
        ta.recycle();
    }
}
