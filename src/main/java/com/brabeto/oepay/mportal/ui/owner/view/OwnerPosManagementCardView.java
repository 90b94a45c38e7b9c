/*
 * A card that inflates the POS management layout and installs PosManagementClickListener on its
 * view group. The listener it stores has the type
 * OwnerShopManagementCardView.ShopManagementListener, so one listener type serves both cards.
 */
package com.brabeto.oepay.mportal.ui.owner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.brabeto.oepay.mportal.R;

public class OwnerPosManagementCardView extends CardView {
    private ViewGroup viewGroup;
    /**
     * Package-private and null until setViewListener is called. Each call to setViewListener
     * replaces the previous value.
     */
    OwnerShopManagementCardView.ShopManagementListener viewListener;

    public OwnerPosManagementCardView(Context context) {
        super(context);
        initView();
    }

    public OwnerPosManagementCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OwnerPosManagementCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.cardview_owner_pos_management, this, true);
        viewGroup = findViewById(R.id.viewgroup);
        viewGroup.setOnClickListener(new PosManagementClickListener(this));
    }

    public void setViewListener(OwnerShopManagementCardView.ShopManagementListener listener) {
        viewListener = listener;
    }
}
