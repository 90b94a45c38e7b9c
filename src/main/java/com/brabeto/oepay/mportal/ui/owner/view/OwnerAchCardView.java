/*
 * A card that inflates its layout and shows one amount in an amount view found by id. setAmount
 * forwards a BigDecimal to that view with the fixed flags true and false.
 */
package com.brabeto.oepay.mportal.ui.owner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.cardview.widget.CardView;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ui.general.view.AmountTextView;

import java.math.BigDecimal;

public class OwnerAchCardView extends CardView {
    private AmountTextView amountView;

    /**
     * This relies on amountView, which initView assigns and every constructor calls, so it works
     * at any point after construction.
     */
    public void setAmount(BigDecimal bigDecimal) {
        amountView.setAmount(bigDecimal, true, false);
    }

    public OwnerAchCardView(Context context) {
        super(context);
        initView();
    }

    public OwnerAchCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OwnerAchCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.cardview_owner_ach, this, true);
        amountView = findViewById(R.id.owner_transfer_total_textview);
    }
}
