/*
 * A card with no state or behaviour of its own: each constructor only inflates the cashier mode
 * layout and attaches it as a child of the card. Nothing in the class sets text or listeners on
 * the inflated content.
 */
package com.brabeto.oepay.mportal.ui.owner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.cardview.widget.CardView;

import com.brabeto.oepay.mportal.R;

public class OwnerCashierModeCardView extends CardView {

    public OwnerCashierModeCardView(Context context) {
        super(context);
        initView();
    }

    public OwnerCashierModeCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OwnerCashierModeCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.cardview_owner_cashier_mode, this, true);
    }
}
