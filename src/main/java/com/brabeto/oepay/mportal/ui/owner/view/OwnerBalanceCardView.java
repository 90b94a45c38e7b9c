/*
 * A card that inflates the owner balance layout and shows a single amount in an amount view found
 * by id. setAmount passes a BigDecimal through to that view with the fixed flags true and false.
 */
package com.brabeto.oepay.mportal.ui.owner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.cardview.widget.CardView;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ui.general.view.AmountTextView;

import java.math.BigDecimal;

public class OwnerBalanceCardView extends CardView {
    private AmountTextView amountView;

    public OwnerBalanceCardView(Context context) {
        super(context);
        initView();
    }

    public OwnerBalanceCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OwnerBalanceCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.cardview_owner_balance, this, true);
        amountView = findViewById(R.id.owner_profile_balance_textview);
    }

    /**
     * amountView is assigned by initView in each constructor, so this may be called at any time
     * after construction.
     */
    public void setAmount(BigDecimal amount) {
        amountView.setAmount(amount, true, false);
    }
}
